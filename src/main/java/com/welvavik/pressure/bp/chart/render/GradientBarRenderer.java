/*
 * Draws bar charts in a custom style on top of MPAndroidChart's BarChartRenderer. drawDataSet
 * fills mBarBuffers[index] from a data set and converts it to pixels in place. Each bar then
 * becomes a rounded rectangle with a vertical gradient at 12% to 30% of the colour's alpha, plus a
 * solid dot near its top. drawValues later reads the pixel coordinates left in those same buffers
 * to place value labels and icons above or below each bar. Both methods skip bars outside the
 * viewport and stop at the first bar past its right edge.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litetools.ad.util.AdLog;

import java.util.List;

public class GradientBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    public GradientBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Labels are drawn only if the chart allows it, and only for data sets whose shouldDrawValues
     * passes. Each label sits at the horizontal centre of its bar.
     */
    @Override
    public void drawValues(Canvas c) {

        if (isDrawingValuesAllowed(mChart)) {

            List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            // This 4.5dp gap separates a bar's end from its label.
            float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
            boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();

            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {

                com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

                // The height of a decoded sample string is used to shift labels that go below a
                // bar edge by their own text height.
                float valueTextHeight = Utils.calcTextHeight(mValuePaint, StringDecoder.decode("", ""));

                // Screen y grows downward. With labels above bars, a positive bar's label goes
                // 4.5dp above its top and a negative bar's label goes text height plus 4.5dp below
                // its bottom; drawing inside swaps the two. For example, with height 30px and gap
                // 12px, above gives pos -12 and neg 42, and inside gives pos 42 and neg -12.
                float posOffset = drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus;
                float negOffset = drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus;

                // An inverted axis mirrors both offsets around the text height. For example, pos
                // -12 becomes 12 - 30 = -18, and neg 42 becomes -42 - 30 = -72.
                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[i];

                float phaseY = mAnimator.getPhaseY();

                com.github.mikephil.charting.formatter.ValueFormatter formatter = dataSet.getValueFormatter();

                // This pooled point is converted from dp to pixels and must be returned by
                // recycleInstance at the end of each data set.
                com.github.mikephil.charting.utils.MPPointF iconsOffset = com.github.mikephil.charting.utils.MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {

                    // Each bar takes four floats (left, top, right, bottom). Scaling the bound by
                    // phaseX limits labels to the bars already animated in: a length of 40 with
                    // phaseX 0.5 stops j before 20, which covers the first 5 bars.
                    for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {

                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                        // Bars further on lie even further right, so the loop stops at the first
                        // bar past the right edge. A bar out of bounds vertically or on the left
                        // is only skipped.
                        if (!mViewPortHandler.isInBoundsRight(x))
                            break;

                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x))
                            continue;

                        // Bar j/4 in the buffer is entry j/4 in the data set.
                        int index = j / 4;
                        BarEntry entry = dataSet.getEntryForIndex(index);
                        float val = entry.getY();

                        if (dataSet.isDrawValuesEnabled()) {
                            String formattedValue = formatter.getBarLabel(entry);
                            // Non-negative values are anchored at the bar's top (j+1) and negative
                            // ones at its bottom (j+3).
                            float ty = val >= 0
                                    ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);
                            int colorValue = dataSet.getValueTextColor(index);
                            drawValue(c, formattedValue, x, ty, colorValue);
                        }

                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                            Drawable icon = entry.getIcon();
                            float px = x;
                            float py = val >= 0
                                    ? (buffer.buffer[j + 1] + posOffset)
                                    : (buffer.buffer[j + 3] + negOffset);
                            px += iconsOffset.x;
                            py += iconsOffset.y;
                            Utils.drawImage(c, icon,(int) px,(int) py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }

                    // if we have stacks
                } else {
                    // Stacked entries need their individual stack values converted to pixels here,
                    // because the buffer holds only rectangles.
                    com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                    int bufferIndex = 0;
                    int index = 0;

                    // index counts entries and bufferIndex counts floats; every path, including
                    // the skip at the viewport check, must advance both together.
                    while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                        BarEntry entry = dataSet.getEntryForIndex(index);
                        float[] vals = entry.getYVals();
                        // The label x comes from the entry's first rectangle in the buffer.
                        float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;

                        int color = dataSet.getValueTextColor(index);

                        if (vals != null) {
                            // draw stack values
                            float[] transformed = new float[vals.length * 2];

                            // fill the y values, scaled by the animation phase
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                // The x slots stay 0 and are never read; only the converted y
                                // values are used.
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                float val = vals[k / 2];
                                // the first stack value uses the negative offset, the others the positive one
                                float y = transformed[k + 1] + (k / 2 == 0 ? negOffset : posOffset);

                                // This break leaves only the stack-value loop; the outer loop
                                // still advances bufferIndex and index to the next entry.
                                if (!mViewPortHandler.isInBoundsRight(x))
                                    break;

                                if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x))
                                    continue;

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, formatter.getBarStackedLabel(val, entry), x, y, color);
                                }
                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                    Drawable icon = entry.getIcon();
                                    Utils.drawImage(c, icon,(int)( x + iconsOffset.x),(int) (y + iconsOffset.y),icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
                                }
                            }

                        } else {

                            // An entry without stack values is placed like a single bar, using one
                            // four-float rectangle.
                            if (!mViewPortHandler.isInBoundsRight(x))
                                break;

                            if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                String formattedValue = formatter.getBarLabel(entry);
                                float vx = x;
                                float vy = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);
                                drawValue(c, formattedValue, vx, vy, color);
                            }
                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                Drawable icon = entry.getIcon();
                                float px = x;
                                float py = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);
                                px += iconsOffset.x;
                                py += iconsOffset.y;
                                Utils.drawImage(c, icon, (int)px,(int)py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }

                        // A stacked entry used four floats per stack value, so 3 values move
                        // bufferIndex on by 12.
                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += 4 * vals.length;
                        }

                        index++;
                    }
                }

                com.github.mikephil.charting.utils.MPPointF.recycleInstance(iconsOffset);
            }
        }
    }

    /**
     * Only delegates to the base class, which allocates mBarBuffers.
     */
    @Override
    public void initBuffers() {
        super.initBuffers();
    }

    @Override
    protected void drawDataSet(Canvas c, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet, int index) {

        // Any exception during drawing is caught and printed, so a faulty data set leaves its bars
        // undrawn instead of ending the draw pass.
        try {
            // mBarBuffers is null until initBuffers has run; in that case nothing is drawn.
            if (mBarBuffers == null) {
                AdLog.log(StringDecoder.decode("",
                        ""));
                return;
            }
            com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            // The buffer is set up with the animation phases, data set index, bar width and
            // inversion before feed computes rectangles in value space. pointValuesToPixel then
            // turns them into screen coordinates in place.
            com.github.mikephil.charting.buffer.BarBuffer buffer = mBarBuffers[index];
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setBarWidth(mChart.getBarData().getBarWidth());
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.feed(dataSet);

            trans.pointValuesToPixel(buffer.buffer);

            // buffer[0],buffer[1],buffer[2],buffer[3] x,y value
            // buffer[4],buffer[5],buffer[6],buffer[7] x,y shadow
            for (int j = 0; j < buffer.size(); j += 8) {

                // A bar whose right edge is left of the viewport is skipped. A bar whose left edge
                // is past the right edge ends the loop, since later bars lie further right.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                    break;


                float left = buffer.buffer[j];
                float top = buffer.buffer[j + 1];

                float right = buffer.buffer[j + 2];
                float bottom = buffer.buffer[j + 3];

                float shadowBottom = buffer.buffer[j + 7];
                float shadowTop = buffer.buffer[j + 5];

                float barWidth = right - left;

                // Half the bar width makes the rounded ends semicircles: a bar 20px wide gets
                // radius 10.
                float radius = barWidth / 2;

                // Each bar uses eight floats, so bar j/8 picks its colour.
                int color = dataSet.getColor(j / 8);

                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // For an opaque colour (alpha 255), the gradient runs from alpha 30 (255*0.12
                // truncated) to 76 (255*0.30 truncated) with the same RGB.
                int startColor = Color.argb((int) (alpha * 0.12f), red, green, blue);
                int endColor = Color.argb((int) (alpha * 0.30f), red, green, blue);

                /* draw shadow */
                float shadowHeight = shadowBottom - shadowTop;
                // This moves top up by the shadow height minus the bar height. For example, with
                // shadowTop 100, shadowBottom 500, top 300 and bottom 500, it gives 300 - (400 -
                // 200) = 100, the shadow's top.
                float heightWithoutShadow = top - (shadowHeight - (bottom - top));
                mRenderPaint.setShader(new LinearGradient(0, heightWithoutShadow, 0, top, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
                // The rectangle starts one radius below the gradient's start and ends at the bar's
                // top.
                c.drawRoundRect(left, heightWithoutShadow + radius, right, top, radius, radius, mRenderPaint);
                // The shader is cleared first; otherwise the solid dot would also be painted with
                // the gradient.
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(color);
                // The dot is centred one radius below the bar's top, with 70% of the rounded end's
                // radius.
                c.drawCircle(left + radius, top + radius, radius * 0.7f, mRenderPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

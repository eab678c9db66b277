/*
 * Renders x-axis labels and, under each non-empty label, one of two icons chosen by an IndexFilter
 * from the entry value. renderAxisLabels sets up the label paint and picks the line and anchor
 * from the axis position. drawLabels then turns entries into pixel x positions, draws each visible
 * label and calls drawIcon under it. Icons appear only when the first constructor received at
 * least two drawables; the second constructor leaves icons and filter null, so only labels are
 * drawn.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueLabelRenderer extends XAxisRenderer {
    private Drawable[] icons;
    /**
     * This extra gap, in canvas pixels, is added below the label before the icon.
     */
    private float iconOffset = 15.0f;

    private IndexFilter filter;

    public ValueLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              com.github.mikephil.charting.utils.Transformer trans, Drawable[] drawables, IndexFilter iconFilter) {
        super(viewPortHandler, xAxis, trans);
        filter = iconFilter;
        icons = drawables;
    }

    public ValueLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              com.github.mikephil.charting.utils.Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * An anchor y of 1.0 puts the text's bottom on the given line, so it sits above it; 0.0 puts
     * its top there. The inside positions move labels into the content area by the rotated label
     * height, and the final branch draws them on both sides.
     */
    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }

        float offset = mXAxis.getYOffset();

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        // This pooled point is reused for every anchor and returned by recycleInstance at the end.
        com.github.mikephil.charting.utils.MPPointF pointF = com.github.mikephil.charting.utils.MPPointF.getInstance(0, 0);
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - offset, pointF);

        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() + offset + mXAxis.mLabelRotatedHeight, pointF);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + offset, pointF);
        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() - offset - mXAxis.mLabelRotatedHeight, pointF);
        } else {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - offset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + offset, pointF);
        }
        com.github.mikephil.charting.utils.MPPointF.recycleInstance(pointF);
    }

    @Override
    protected void drawLabels(Canvas c, float posY,  com.github.mikephil.charting.utils.MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Two floats per entry form x,y pairs; the y slots stay 0 and only the converted x is
        // read.
        int labelCount = mXAxis.mEntryCount * 2;

        float[] position = new float[labelCount];

        for (int i = 0; i < position.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                // Positions come from the centred entries when centring is on, but the label text
                // still comes from mEntries.
                position[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                position[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(position);
        for (int i = 0; i < position.length; i += 2) {

            float x = position[i];

            float y = posY;
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);

                // To avoid clipping, a last label wider than twice the right offset that would run
                // past the chart width moves left by half its width. The first label moves right
                // by half its width, so a 60px label at x 20 is drawn at 50.
                boolean drawingRight = mXAxis.isAvoidFirstLastClippingEnabled();

                if (drawingRight) {
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float labelwidth = Utils.calcTextWidth(mAxisLabelPaint, label);
                        if (labelwidth > mViewPortHandler.offsetRight() * 2 && x + labelwidth > mViewPortHandler.getChartWidth())
                            x -= labelwidth / 2;
                    } else if (i == 0) {
                        float labelwidth = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += labelwidth / 2;
                    }
                }

                drawLabel(c, label, x, y, anchor, labelRotationAngleDegrees);

                // The icon goes one text height below the label. With no filter, accept is never
                // called and the second icon is used.
                if (!TextUtils.isEmpty(label)) {
                    y += Utils.calcTextHeight(mAxisLabelPaint, label);
                    drawIcon(c, x, y, filter!=null && filter.accept((int)mXAxis.mEntries[i / 2]));
                }


            }
        }

    }

    /**
     * The icon needs at least two drawables: icons[0] when the filter accepts the entry, icons[1]
     * otherwise.
     */
    protected void drawIcon(Canvas c, float x, float y,boolean archive) {
        if (icons == null || icons.length <=1) return;
        Drawable drawable = archive?icons[0]:icons[1];
        // drawImage centres the drawable on the point, so adding half its height puts the icon's
        // top iconOffset below y.
        Utils.drawImage(c, drawable, (int)x, (int)(y + (drawable.getIntrinsicHeight() / 2) + iconOffset), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

    }

    /**
     * Receives the axis entry value truncated to int and decides whether the first icon is drawn
     * for it.
     */
    public interface IndexFilter {
        boolean accept(int index);
    }
}

// Stand-in for MPAndroidChart's PieChartRenderer (the library is not served by any registry): the slices, the hole
// with its see-through ring, the centre text and the slice values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected TextPaint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    @Override
    public void initBuffers() {
    }

    private float total(IPieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    public void drawData(Canvas c) {
        RectF box = mChart.getCircleBox();
        // MPAndroidChart skips data sets that are hidden or empty. This stub draws arcs for hidden
        // sets too.
        for (IPieDataSet set : mChart.getData().getDataSets()) {
            float total = total(set);
            float angle = mChart.getRotationAngle();
            for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mAnimator.getPhaseY();
                mRenderPaint.setColor(set.getColor(i));
                c.drawArc(box, angle, sweep, true, mRenderPaint);
                angle += sweep;
            }
        }
    }

    /** Each slice's value, halfway between the hole and the rim, in the middle of the slice. */
    @Override
    public void drawValues(Canvas c) {
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        for (IPieDataSet set : mChart.getData().getDataSets()) {
            // Slice entry labels are never drawn here, even where the chart enables them.
            // MPAndroidChart draws them.
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            float total = total(set);
            float angle = mChart.getRotationAngle();
            for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = Math.abs(entry.getValue()) / total * 360f;
                double middle = Math.toRadians(angle + sweep / 2f);
                // This matches MPAndroidChart when the hole is on. Without a hole, the library
                // places values at 0.64 of the radius, while this stub uses half of it.
                float r = (radius + hole) / 2f;
                float value = mChart.isUsePercentValuesEnabled() ? Math.abs(entry.getValue()) / total * 100f
                        : entry.getValue();
                drawValue(c, set.getValueFormatter().getPieLabel(value, entry),
                        box.centerX() + r * (float) Math.cos(middle),
                        box.centerY() + r * (float) Math.sin(middle) + mValuePaint.getTextSize() / 3f,
                        set.getValueTextColor(i));
                angle += sweep;
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f;
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getTransparentCircleColor());
            mHolePaint.setAlpha(mChart.getTransparentCircleAlpha());
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mHolePaint);
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(text)) {
            float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
            int width = Math.max(1, (int) (inner * 2f * 0.8f));
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            c.save();
            c.translate(box.centerX() - width / 2f, box.centerY() - layout.getHeight() / 2f);
            layout.draw(c);
            c.restore();
        }
    }
}

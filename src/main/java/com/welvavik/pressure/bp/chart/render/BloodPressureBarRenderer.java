package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The blood pressure bars: each entry holds {systolic, diastolic}, and its bar floats from the diastolic to the
 * systolic value, with round ends, in the entry's colour. The values are written as in {@link GradientBarRenderer}:
 * the systolic one above the bar, the diastolic one below it.
 */
public class BloodPressureBarRenderer extends GradientBarRenderer {

    public BloodPressureBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        if (mBarBuffers == null) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();

        // drawValues takes the bars' x from the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), phaseY);
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            float[] vals = entry.getYVals();
            float[] bar = {entry.getX() - halfWidth, vals[0] * phaseY, entry.getX() + halfWidth, vals[1] * phaseY};
            trans.pointValuesToPixel(bar);
            if (!mViewPortHandler.isInBoundsLeft(bar[2]) || !mViewPortHandler.isInBoundsRight(bar[0])) {
                continue;
            }
            float radius = (bar[2] - bar[0]) / 2f;
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRoundRect(bar[0], Math.min(bar[1], bar[3]), bar[2], Math.max(bar[1], bar[3]), radius, radius,
                    mRenderPaint);
        }
    }
}

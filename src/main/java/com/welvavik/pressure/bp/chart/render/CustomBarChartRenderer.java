package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The bars of the step and water charts: one solid bar an entry, from 0 to the entry's total (its stack is
 * {value, 0}), in the entry's colour, with a round top.
 */
public class CustomBarChartRenderer extends BarChartRenderer {

    public CustomBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            float[] bar = {entry.getX() - halfWidth, entry.getY() * mAnimator.getPhaseY(), entry.getX() + halfWidth, 0f};
            trans.pointValuesToPixel(bar);
            if (!mViewPortHandler.isInBoundsLeft(bar[2]) || !mViewPortHandler.isInBoundsRight(bar[0])) {
                continue;
            }
            float top = Math.min(bar[1], bar[3]);
            float bottom = Math.max(bar[1], bar[3]);
            float radius = Math.min((bar[2] - bar[0]) / 2f, bottom - top);
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRoundRect(bar[0], top, bar[2], bottom, radius, radius, mRenderPaint);
            c.drawRect(bar[0], top + radius, bar[2], bottom, mRenderPaint);
        }
    }
}

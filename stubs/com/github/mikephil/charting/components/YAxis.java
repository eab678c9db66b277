// Stand-in for MPAndroidChart's YAxis (the library is not served by any registry): a left or right value axis, its
// labels outside or inside the chart.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public boolean isInverted() {
        return false;
    }

    /** The room the labels take beside the content: the widest label and the x offset on both sides. */
    public float getRequiredWidthSpace(Paint paint) {
        if (!isEnabled() || !isDrawLabelsEnabled() || mPosition != YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        paint.setTextSize(mTextSize);
        paint.setTypeface(mTypeface);
        float width = 0f;
        for (int i = 0; i < mEntryCount; i++) {
            width = Math.max(width, Utils.calcTextWidth(paint, getValueFormatter().getAxisLabel(mEntries[i], this)));
        }
        return width + mXOffset * 2f;
    }
}

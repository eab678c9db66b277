// Stand-in for MPAndroidChart's BarDataSet (the library is not served by any registry): bars, stacked where the
// entries hold several values.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null) {
                mStackSize = Math.max(mStackSize, e.getYVals().length);
            }
        }
    }

    /** The stack's bottom and top: negative values stack downwards, positive ones upwards. */
    @Override
    public void calcMinMax() {
        super.calcMinMax();
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null) {
                float neg = 0f, pos = 0f;
                for (float v : e.getYVals()) {
                    if (v < 0) {
                        neg += v;
                    } else {
                        pos += v;
                    }
                }
                mYMin = Math.min(mYMin, neg);
                mYMax = Math.max(mYMax, pos);
            }
        }
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }
}

// Stand-in for MPAndroidChart's BarBuffer (the library is not served by any registry): four floats (left, top, right,
// bottom) a bar, or a stack value: positive values pile up from 0, negative ones down from 0.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends AbstractBuffer<IBarDataSet> {
    protected int mDataSetIndex = 0;
    protected final int mDataSetCount;
    protected final boolean mContainsStacks;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    protected void addBar(float left, float from, float right, float to) {
        float top = Math.max(from, to) * phaseY;
        float bottom = Math.min(from, to) * phaseY;
        buffer[index++] = left;
        buffer[index++] = mInverted ? bottom : top;
        buffer[index++] = right;
        buffer[index++] = mInverted ? top : bottom;
    }

    @Override
    public void feed(IBarDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float halfWidth = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float left = e.getX() - halfWidth;
            float right = e.getX() + halfWidth;
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                addBar(left, 0f, right, e.getY());
            } else {
                float pos = 0f;
                float neg = 0f;
                for (float value : vals) {
                    if (value >= 0f) {
                        addBar(left, pos, right, pos += value);
                    } else {
                        // Negative stack values pile down from 0 in their order, so [-1, -2] gives
                        // -1..0 and then -3..-1. The library starts them at the negative sum,
                        // giving -3..-2 and then -2..0.
                        addBar(left, neg, right, neg += value);
                    }
                }
            }
        }
        reset();
    }
}

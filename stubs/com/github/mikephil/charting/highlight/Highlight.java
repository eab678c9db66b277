// Stand-in for MPAndroidChart's Highlight (the library is not served by any registry): which value is highlighted
// (kept by the chart; nothing is drawn for it, since the app's charts have no marker).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final int mDataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }
}

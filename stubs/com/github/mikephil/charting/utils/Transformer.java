// Stand-in for MPAndroidChart's Transformer (the library is not served by any registry): maps values to pixels,
// the visible value window onto the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The values from xChartMin to xChartMin + deltaX and from yChartMin to yChartMin + deltaY fill the content. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0 ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0 ? 1f : deltaY;
    }

    /** Turns the (x, y) value pairs of pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - mXMin) / mDeltaX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - mYMin) / mDeltaY * content.height();
        }
    }
}

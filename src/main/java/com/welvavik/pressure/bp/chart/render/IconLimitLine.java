/*
 * A LimitLine that also carries a drawable resource id and a Context, so a renderer can load an
 * icon for the line. Both are plain settable fields: the id starts at 0 and the context is null
 * until set.
 */
package com.welvavik.pressure.bp.chart.render;

import android.content.Context;

import androidx.annotation.DrawableRes;

public class IconLimitLine extends com.github.mikephil.charting.components.LimitLine {
    @DrawableRes
    private int iconResId;
    private Context context;


    public IconLimitLine(float limit) {
        super(limit);
    }

    public IconLimitLine(float limit, String label) {
        super(limit, label);
    }

    public Context getContext() {
        return context;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}

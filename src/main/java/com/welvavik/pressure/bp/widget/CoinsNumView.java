package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.settings.HealthPrefs;

/** Shows the AI-doctor credits (the points HealthPrefs keeps); {@link #refresh} reads them again. */
public class CoinsNumView extends CustomTextView {

    public CoinsNumView(Context context) {
        this(context, null);
    }

    public CoinsNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void refresh() {
        setText(String.valueOf(HealthPrefs.getPoints(getContext())));
    }
}

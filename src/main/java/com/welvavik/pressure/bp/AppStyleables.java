package com.welvavik.pressure.bp;

import com.bloodpressure.health.healthtracker.R;

/** The attribute sets the app's widgets read from their layouts (res/values/attrs_ui.xml). */
public final class AppStyleables {

    public static final class StyleableIds {
        /** [0] the layout of each text ({@code layout}). */
        public static final int[] AnimatedTextSwitcher = R.styleable.AnimatedTextSwitcher;
        /** [0] the most height ({@code maxHeight}). */
        public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
        /** [0] progress colour, [1] background colour, [2] radius, [3] start angle, [4] sweep angle, [5] stroke width. */
        public static final int[] ArcProgressView = R.styleable.ArcProgressView;
    }
}

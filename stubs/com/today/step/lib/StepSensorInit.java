/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * Called when a step listener starts and when the day changes: opens the library for counting
 * (StepSensorState.isReady()).
 */
package com.today.step.lib;

import android.content.Context;

public class StepSensorInit {

    public static void init(Context context) {
        StepSensorState.ready = context != null;
    }
}

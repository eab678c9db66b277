/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * isReady(): whether the library has been opened for counting (StepSensorInit.init),
 * the gate NotificationService checks before it takes a step count.
 */
package com.today.step.lib;

public class StepSensorState {

    static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }
}

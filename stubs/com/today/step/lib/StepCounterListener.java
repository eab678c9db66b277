/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * Receives the day's step count from a step listener.
 */
package com.today.step.lib;

public interface StepCounterListener {

    void onStepsReset();

    void onStepsChanged(int steps);
}

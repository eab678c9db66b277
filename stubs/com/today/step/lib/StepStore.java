/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * The app only declares a field of this type (StepCounter.stepRepository) and calls nothing on it.
 */
package com.today.step.lib;

public class StepStore {
}

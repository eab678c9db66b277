/*
 * Stand-in for the step-counter library com.today.step.lib (not served by any registry).
 * A step detector for devices without TYPE_STEP_COUNTER: it counts the peaks of the acceleration's magnitude from
 * TYPE_ACCELEROMETER events and reports the count to its listener. getSteps(): the steps so far.
 */
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerStepDetector implements SensorEventListener {

    // a step is a rise above gravity + PEAK after a fall below gravity + VALLEY, at least MIN_STEP_NS apart
    private static final float PEAK = 1.5f;
    private static final float VALLEY = 0.5f;
    private static final long MIN_STEP_NS = 250_000_000L;

    private final StepCounterListener listener;
    private int steps;
    private boolean armed = true;
    private long lastStepNs;

    public AccelerometerStepDetector(Context context, StepCounterListener listener) {
        this.listener = listener;
        StepSensorInit.init(context);
    }

    public int getSteps() {
        return steps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float excess = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        if (armed && excess > PEAK && event.timestamp - lastStepNs >= MIN_STEP_NS) {
            armed = false;
            lastStepNs = event.timestamp;
            steps++;
            if (listener != null) {
                listener.onStepsChanged(steps);
            }
        } else if (excess < VALLEY) {
            armed = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

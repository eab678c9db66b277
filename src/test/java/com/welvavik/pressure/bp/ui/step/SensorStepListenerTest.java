/*
 * Drives a SensorStepListener through a simulated step-counter sensor and checks the day's count
 * it hands to its StepCounterListener. Each start() builds a new listener and registers it with
 * the shadow SensorManager. sensorTotal() sends a cumulative sensor total to every registered
 * listener. The callbacks write into the shared steps field, so each assertion reads the last
 * value reported. The single test runs a first start, a restarted listener and a sensor that
 * counts again from zero, in that order.
 */
package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.test.core.app.ApplicationProvider;

import com.today.step.lib.StepCounterListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

/** The step count as StepCounter joins it, a SensorStepListener registered for TYPE_STEP_COUNTER. */
@RunWith(RobolectricTestRunner.class)
public class SensorStepListenerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private SensorManager sensorManager;
    private Sensor counter;
    /**
     * -1 means no callback has fired yet; onStepsReset sets it to 0 and onStepsChanged sets it to
     * the reported count.
     */
    private int steps = -1;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Without adding the sensor, the shadow manager has no step counter to register listeners
        // against or send events for.
        shadowOf(sensorManager).addSensor(counter);
    }

    private SensorStepListener start() {
        SensorStepListener listener = new SensorStepListener(context, new StepCounterListener() {
            @Override
            public void onStepsReset() {
                steps = 0;
            }

            @Override
            public void onStepsChanged(int count) {
                steps = count;
            }
        }, false, false);
        sensorManager.registerListener(listener, counter, SensorManager.SENSOR_DELAY_FASTEST);
        return listener;
    }

    private void sensorTotal(float total) {
        ShadowSensorManager shadow = shadowOf(sensorManager);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(counter).setValues(new float[]{total}).setTimestamp(1L).build());
    }

    @Test
    public void aHundredStepsCountAndTheDaysCountGoesOnAfterARestartAndAfterAReboot() {
        SensorStepListener first = start();
        sensorTotal(5000);
        // The first total only sets the starting point, so 5000 reports 0; 5100 then reports 5100
        // − 5000 = 100.
        assertEquals(0, steps);
        sensorTotal(5100);
        assertEquals(100, steps);
        sensorManager.unregisterListener(first);

        // the app starts again: the saved count comes back, the sensor total goes on from where it was
        SensorStepListener second = start();
        // The new listener returns the count kept from the first one before any sensor event
        // reaches it.
        assertEquals(100, second.refreshSteps());
        assertEquals(100, steps);
        sensorTotal(5150);
        assertEquals(150, steps);
        sensorManager.unregisterListener(second);

        // the phone restarted: the sensor counts again from 0, the day's count goes on
        start();
        sensorTotal(30);
        // A total of 30 lies below the last total of 5150 and leaves the count at 150; 40 then
        // adds 10, giving 160.
        assertEquals(150, steps);
        sensorTotal(40);
        assertEquals(160, steps);
    }
}

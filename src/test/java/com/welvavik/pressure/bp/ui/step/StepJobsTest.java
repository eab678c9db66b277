package com.welvavik.pressure.bp.ui.step;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

/** Steps: the counter and the screen from their starters to their stops, and the step figures. */
@RunWith(RobolectricTestRunner.class)
public class StepJobsTest {

    @Test
    public void theAppCountsNoSteps() {
        Application app = ApplicationProvider.getApplicationContext();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);

        // App.onCreate stopped before StepCounter (isMainProcess); the call it would make next stops in turn:
        // StepCounter's constructor reads today's steps from RecordRepository, and Room refuses the database name ""
        stop(() -> StepCounter.getInstance().startCounting(app),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.repository.RecordRepository");
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void stepScreenStopsAtTheDataBoundLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StepActivity.start(host);
        Intent intent = started(host, StepActivity.class);
        assertEquals("layout/activity_step_0", stop(
                () -> Robolectric.buildActivity(StepActivity.class, intent).setup(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
    }

    @Test
    public void aHundredStepsGiveDistanceCaloriesAndTime() {
        // the sensor totals 1000 then 1100: 100 steps, at the fixed 170 cm stride model and 60 kg
        assertEquals(70.55f, StepCounter.stepsToDistance(100), 0.001f);
        assertEquals(3.477f, StepCounter.stepsToCalories(100), 0.001f);
        long walked = StepCounter.stepsToMillis(100);
        assertEquals(117583L, walked);
        Pair<Integer, Integer> shown = DateUtils.toHoursMinutes(walked);
        assertEquals(Integer.valueOf(0), shown.first);
        assertEquals(Integer.valueOf(1), shown.second);
    }
}

package com.welvavik.pressure.bp.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.DataBinderMapperImpl;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 28, managing reminders: the reminder screen from a tracker page (blood pressure, water) and from the settings,
 * its add button's dialogs, and the list's data, each up to where the program stops (README, 'Where jobs stop').
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The first {@code type} in the chain, thrown from {@code where}. */
    private static void assertStop(Throwable thrown, Class<? extends Throwable> type, Class<?> where) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    if (frame.getClassName().equals(where.getName())) {
                        return;
                    }
                }
            }
        }
        throw new AssertionError("expected " + type.getSimpleName() + " from " + where.getSimpleName(), thrown);
    }

    /** Opens the intent the starter sent; the reminder list inflates a data-bound layout and stops at the mapper. */
    private Fragment openStopsAtTheMapper() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class, intent);
        assertStop(assertThrows(RuntimeException.class, screen::setup), IllegalArgumentException.class,
                DataBinderMapperImpl.class);
        return screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void reminderScreensStopAtTheDataBindingMapper() {
        AlarmActivity.startWithType(host, 0);
        assertTrue(openStopsAtTheMapper() instanceof AlarmFragment);
        // water: its type goes in the hidden extra "" and picks the water list
        AlarmActivity.startWithType(host, 4);
        assertTrue(openStopsAtTheMapper() instanceof WaterAlarmFragment);
        // the settings' entry opens the list of all types
        AlarmActivity.start(host);
        assertTrue(openStopsAtTheMapper() instanceof AlarmFragment);
    }

    @Test
    public void addButtonDialogsStopAtTheMapperAndTheListDataAtTheDatabase() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        TypeDialogPicker.show(host.getString(R.string.remind_me_to_record), 0, fm, type -> { });
        assertStop(assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle()),
                IllegalArgumentException.class, DataBinderMapperImpl.class);
        SetAlarmDialogFragment.showNewAlarm(0, fm, null);
        assertStop(assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle()),
                IllegalArgumentException.class, DataBinderMapperImpl.class);

        AlarmViewModel alarms = new AlarmViewModel();
        assertStop(assertThrows(IllegalArgumentException.class, alarms::loadAlarms), IllegalArgumentException.class,
                RecordRepository.class);
        assertStop(assertThrows(IllegalArgumentException.class, alarms::loadWaterAlarms),
                IllegalArgumentException.class, RecordRepository.class);
    }
}

package com.welvavik.pressure.bp.alarm;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Managing reminders: the reminder screens, the add button's dialogs and the list's data, up to their stops. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    private static final String MAPPER = "bp.DataBinderMapperImpl";
    private static final String DATABASE = "bp.repository.RecordRepository";

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens the intent the starter sent; the reminder list inflates a data-bound layout and stops at the mapper. */
    private Fragment openStopsAtTheMapper() {
        ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class,
                started(host, AlarmActivity.class));
        stop(screen::setup, IllegalArgumentException.class, MAPPER);
        return screen.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void reminderScreensStopAtTheDataBindingMapper() {
        // the settings' entry opens the list of all types
        AlarmActivity.start(host);
        assertTrue(openStopsAtTheMapper() instanceof AlarmFragment);
        // the water page's: its type goes in the hidden extra "" and picks the water list
        AlarmActivity.startWithType(host, 4);
        assertTrue(openStopsAtTheMapper() instanceof WaterAlarmFragment);
    }

    @Test
    public void addButtonDialogsStopAtTheMapperAndTheListDataAtTheDatabase() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        TypeDialogPicker.show(host.getString(R.string.remind_me_to_record), 0, fm, type -> { });
        stop(() -> shadowOf(Looper.getMainLooper()).idle(), IllegalArgumentException.class, MAPPER);
        SetAlarmDialogFragment.showNewAlarm(0, fm, null);
        stop(() -> shadowOf(Looper.getMainLooper()).idle(), IllegalArgumentException.class, MAPPER);

        stop(new AlarmViewModel()::loadAlarms, IllegalArgumentException.class, DATABASE);
    }
}

/*
 * Robolectric tests that open each blood pressure screen through its static starter from a plain
 * host activity. Each test reads the intent back with JobStop.started, checks its extras, then
 * builds the target activity and expects JobStop.stop to catch an exception thrown through a named
 * frame.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Blood pressure and its history, each from its starter with 120/80, pulse 70, to its stop. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureJobsTest {

    /**
     * Matched as a substring of the stack frames' "class.method" names.
     */
    private static final String MAPPER = "com.welvavik.pressure.bp.DataBinderMapperImpl";

    /**
     * JUnit makes a new instance for every test, so each test gets a fresh host and only sees the
     * intents it started itself.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private static BpRecordModel reading() {
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(120);
        record.setDiastolic(80);
        record.setPulse(70);
        return record;
    }

    @Test
    public void recordingStopsAtTheLevelViewBeforeThePickers() {
        // The last argument is the splash flag, passed as false.
        AddBloodPressureActivity.launchNew(host, reading(), false);
        Intent intent = started(host, AddBloodPressureActivity.class);
        // record, edit mode and splash flag go under one hidden extra name: the last flag is all that is left
        assertEquals(1, intent.getExtras().size());
        // The record cannot be read back under its declared key.
        assertNull(intent.getParcelableExtra(AddBloodPressureActivity.EXTRA_RECORD));
        // The default is true, so reading false proves that a false flag was stored.
        assertFalse(intent.getBooleanExtra(AddBloodPressureActivity.EXTRA_FROM_SPLASH, true));
        // BloodPressureLevelView.java:31 asks for the inflater under a hidden name: the screen's inflate fails
        stop(() -> Robolectric.buildActivity(AddBloodPressureActivity.class, intent).create(),
                NullPointerException.class, "com.welvavik.pressure.bp.widget.BloodPressureLevelView");
    }

    @Test
    public void resultStopsAtTheDataBoundLayout() {
        BloodPressureResultActivity.launchFromHistory(host, reading());
        Intent intent = started(host, BloodPressureResultActivity.class);
        assertEquals(1, intent.getExtras().size());
        // The default is false, so reading true proves the history flag was stored.
        assertTrue(intent.getBooleanExtra(BloodPressureResultActivity.fromHistoryExtraKey, false));
        // its layout holds the level view too, which fails before the data-binding mapper is asked
        stop(() -> Robolectric.buildActivity(BloodPressureResultActivity.class, intent).create(),
                NullPointerException.class, "com.welvavik.pressure.bp.widget.BloodPressureLevelView");
    }

    @Test
    public void trackerPageStopsAtItsDataBoundFragment() {
        BloodPressureDetailActivity.launch(host);
        Intent intent = started(host, BloodPressureDetailActivity.class);
        // stop returns the caught exception, and its message names the layout tag that the mapper
        // rejected.
        assertEquals("layout/fragment_blood_pressure_detail_0", stop(
                () -> Robolectric.buildActivity(BloodPressureDetailActivity.class, intent).setup(),
                IllegalArgumentException.class, MAPPER).getMessage());
    }

    @Test
    public void historyListAsksTheRepositoryThroughTheViewModelAndStopsAtTheDatabaseName() {
        // The 0 is passed through to the started HistoryActivity.
        HistoryActivity.start(host, 0);
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class,
                started(host, HistoryActivity.class));
        // HistoryItemsFragment.observeData -> HistoryViewModel.loadBpRecords -> RecordRepository: Room refuses the
        // hidden database name
        stop(history::setup, IllegalArgumentException.class, "bp.repository.RecordRepository",
                "bp.ui.history.HistoryViewModel.loadBpRecords");
        // The controller still holds the activity after the failure, and the container already
        // holds HistoryItemsFragment, so the fragment was attached before its data load failed.
        assertTrue(((FragmentActivity) history.get()).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof HistoryItemsFragment);
    }
}

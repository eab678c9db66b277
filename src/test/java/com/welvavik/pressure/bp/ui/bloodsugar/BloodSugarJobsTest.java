/*
 * Robolectric tests that run each blood sugar screen from its static starter to the point where it
 * stops. Each test calls a starter on a plain host Activity, takes back the Intent that starter
 * launched through JobStop.started, and checks its extras. It then builds the target Activity from
 * that Intent and hands the build to JobStop.stop with the expected exception type and a name the
 * failure should mention. The host is a field, so JUnit builds a fresh one for every test, and
 * fasting95 gives each test its own record.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Blood sugar, each from its starter with 95 mg/dL taken fasting (meal state 3), up to its stop. */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarJobsTest {

    /**
     * Part of the data binding mapper's class name, passed to stop by the three tests whose
     * screens end in that mapper.
     */
    private static final String MAPPER = "bp.DataBinderMapperImpl";

    /** The screen the starters are called from, as the app's tracker and history screens call them. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a new record on each call, so no test sees changes another test made to its record.
     */
    private static BsRecordModel fasting95() {
        BsRecordModel record = new BsRecordModel();
        record.setBloodSugar(95f);
        record.setState(3);
        return record;
    }

    @Test
    public void recordingOpensTheAddScreenWhichStopsAtItsLevelView() {
        AddBloodSugarActivity.startNewRecord(host, fasting95());
        Intent intent = started(host, AddBloodSugarActivity.class);
        // the record and the editing flag go under one hidden extra name: the flag replaces the record
        assertEquals(1, intent.getExtras().size());
        assertNull(intent.getParcelableExtra(AddBloodSugarActivity.EXTRA_RECORD));
        // The default is true, so reading false proves the flag was stored as false and is not
        // just missing.
        assertFalse(intent.getBooleanExtra(AddBloodSugarActivity.EXTRA_EDITING, true));

        // Only create() runs here, not setup(), because the screen already fails while it is being
        // created.
        stop(() -> Robolectric.buildActivity(AddBloodSugarActivity.class, intent).create(),
                NullPointerException.class, BloodSugarLevelView.class.getName());
    }

    @Test
    public void resultScreenStopsAtTheDataBindingMapper() {
        BloodSugarResultActivity.startFromHistory(host, fasting95());
        Intent intent = started(host, BloodSugarResultActivity.class);
        // Exactly one extra, and it is the history flag, so the record is not kept beside it.
        assertEquals(1, intent.getExtras().size());
        // The default is false, so reading true proves the flag was set.
        assertTrue(intent.getBooleanExtra(BloodSugarResultActivity.EXTRA_FROM_HISTORY, false));

        stop(() -> Robolectric.buildActivity(BloodSugarResultActivity.class, intent).create(),
                IllegalArgumentException.class, MAPPER);
    }

    @Test
    public void trackerPageStopsAtTheMapperAndTheStateFilterOfTheHistoryAtTheDatabase() {
        BloodSugarDetailActivity.start(host);
        Intent detail = started(host, BloodSugarDetailActivity.class);
        stop(() -> Robolectric.buildActivity(BloodSugarDetailActivity.class, detail).setup(),
                IllegalArgumentException.class, MAPPER);

        // the history button of the page: its blood sugar list shows the state filter, then asks for the records
        HistoryActivity.start(host, 1);
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class,
                started(host, HistoryActivity.class));
        // setup() throws inside the repository, but the fragment has already been attached with
        // its view, so the next lines can still inspect it.
        stop(history::setup, IllegalArgumentException.class, RecordRepository.class.getName());
        Fragment list = ((FragmentActivity) history.get()).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof BloodSugarHistoryFragment);
        TextView state = list.requireView().findViewById(R.id.tv_state);
        assertNotNull(state);
        // The state filter shows the "all" text before any records load.
        assertEquals(history.get().getString(R.string.all), state.getText().toString());
    }

    @Test
    public void targetRangePageStopsAtTheDataBindingMapper() {
        // This page stops at the same mapper as the result screen, but it is driven through the
        // full setup() lifecycle.
        EditTargetRangeActivity.start(host);
        Intent intent = started(host, EditTargetRangeActivity.class);
        stop(() -> Robolectric.buildActivity(EditTargetRangeActivity.class, intent).setup(),
                IllegalArgumentException.class, MAPPER);
    }
}

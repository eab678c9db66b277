package com.welvavik.pressure.bp.ui.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.DataBinderMapperImpl;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The blood sugar jobs, each from its own starter with a reading of 95 mg/dL taken fasting (meal state 3), up to
 * where the program stops (README, 'Where jobs stop').
 */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarJobsTest {

    /** The screen the starters are called from, as the app's tracker and history screens call them. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private static BsRecordModel fasting95() {
        BsRecordModel record = new BsRecordModel();
        record.setBloodSugar(95f);
        record.setState(3);
        return record;
    }

    private <A extends Activity> Intent started(Class<A> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first exception of {@code type} in the chain, thrown from {@code where}. */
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

    @Test
    public void recordingOpensTheAddScreenWhichStopsAtItsLevelView() {
        AddBloodSugarActivity.startNewRecord(host, fasting95());
        Intent intent = started(AddBloodSugarActivity.class);
        // the record and the editing flag go under one hidden extra name: the flag replaces the record
        assertEquals(1, intent.getExtras().size());
        assertNull(intent.getParcelableExtra(AddBloodSugarActivity.EXTRA_RECORD));
        assertFalse(intent.getBooleanExtra(AddBloodSugarActivity.EXTRA_EDITING, true));

        Throwable stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(AddBloodSugarActivity.class, intent).create());
        assertStop(stop, NullPointerException.class, BloodSugarLevelView.class);
    }

    @Test
    public void resultScreenStopsAtTheDataBindingMapper() {
        BloodSugarResultActivity.startFromHistory(host, fasting95());
        Intent intent = started(BloodSugarResultActivity.class);
        assertEquals(1, intent.getExtras().size());
        assertTrue(intent.getBooleanExtra(BloodSugarResultActivity.EXTRA_FROM_HISTORY, false));

        Throwable stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(BloodSugarResultActivity.class, intent).create());
        assertStop(stop, IllegalArgumentException.class, DataBinderMapperImpl.class);
    }

    @Test
    public void trackerPageStopsAtTheMapperAndTheStateFilterOfTheHistoryAtTheDatabase() {
        BloodSugarDetailActivity.start(host);
        Intent detail = started(BloodSugarDetailActivity.class);
        Throwable pageStop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(BloodSugarDetailActivity.class, detail).setup());
        assertStop(pageStop, IllegalArgumentException.class, DataBinderMapperImpl.class);

        // the history button of the page: its blood sugar list shows the state filter, then asks for the records
        HistoryActivity.start(host, 1);
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class,
                started(HistoryActivity.class));
        Throwable listStop = assertThrows(RuntimeException.class, history::setup);
        assertStop(listStop, IllegalArgumentException.class, RecordRepository.class);
        Fragment list = ((FragmentActivity) history.get()).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof BloodSugarHistoryFragment);
        TextView state = list.requireView().findViewById(R.id.tv_state);
        assertNotNull(state);
        assertEquals(history.get().getString(R.string.all), state.getText().toString());
    }

    @Test
    public void targetRangePageStopsAtTheDataBindingMapper() {
        EditTargetRangeActivity.start(host);
        Intent intent = started(EditTargetRangeActivity.class);
        Throwable stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(EditTargetRangeActivity.class, intent).setup());
        assertStop(stop, IllegalArgumentException.class, DataBinderMapperImpl.class);
    }
}

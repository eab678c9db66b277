package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 15 and 16: measuring the pulse with the camera, its result and its history, each from the app's own
 * starter, up to where the program stops (README, 'Where jobs stop'). The measure stops at its layouts before the
 * camera is asked for; MeasureHrAnalysisTest follows the frame analysis itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureJobsTest {

    /** The screen that calls the starter (Home, the history, the result screen). */
    private Activity caller;

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the starter asked for; it stops while it opens. */
    private Throwable open(Class<? extends Activity> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(screen, intent).setup());
    }

    static void assertStop(Throwable thrown, Class<? extends Throwable> type, String message, String... frames) {
        Throwable root = thrown;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        assertEquals(type, root.getClass());
        if (message != null) {
            assertTrue(root.getMessage(), root.getMessage().startsWith(message));
        }
        String trace = Log.getStackTraceString(thrown);
        for (String frame : frames) {
            assertTrue(frame, trace.contains(frame));
        }
    }

    @Test
    public void measureWithTheCamera() {
        // Home's heart-rate card before any measure is stored shows the guide first; remote config's default
        // (2) picks the second guide, a data-bound layout whose tag the app's mapper checks against a hidden ""
        MeasureHrActivity.start(caller, true);
        assertStop(open(MeasureHrActivity.class), IllegalArgumentException.class, "layout/fragment_measure_guide_v2_0",
                "bp.DataBinderMapperImpl.getDataBinder", "MeasureGuideV2Fragment.onCreateView");

        // the history's "measure" and the result's "retake" go straight to the measuring screen: its tips
        // switcher makes its texts through data binding, so the screen stops before setUpCamera
        MeasureHrActivity.start(caller, false);
        assertStop(open(MeasureHrActivity.class), IllegalArgumentException.class, "layout/ts_view_text_0",
                "bp.DataBinderMapperImpl.getDataBinder", "AnimatedTextSwitcher.makeView",
                "MeasureHrFragment.onCreateView");
    }

    @Test
    public void resultAndHistory() {
        // Home's "history": the list asks Room for the measures, under the hidden database name
        MeasureHistoryActivity.start(caller);
        assertStop(open(MeasureHistoryActivity.class), IllegalArgumentException.class,
                "Cannot build a database with null or empty name",
                "RecordRepository.getDatabase", "MeasureViewModel.loadAllRecords", "MeasureHistoryActivity.onCreate");

        // the result of a measure of 72 (what the measuring screen and a history row open): a data-bound layout
        HrvRecordModel measure = new HrvRecordModel();
        measure.setPulse(72);
        measure.setStress(9.5f);
        MeasureResultActivity.launchFromMeasure(caller, measure);
        assertStop(open(MeasureResultActivity.class), IllegalArgumentException.class, "layout/activity_measure_result_0",
                "bp.DataBinderMapperImpl.getDataBinder", "MeasureResultActivity.onCreate");
    }
}

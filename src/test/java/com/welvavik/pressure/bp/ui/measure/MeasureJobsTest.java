package com.welvavik.pressure.bp.ui.measure;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera measure (it stops at its layouts, before the camera), its result and history: their stops. */
@RunWith(RobolectricTestRunner.class)
public class MeasureJobsTest {

    private static final String MAPPER = "bp.DataBinderMapperImpl.getDataBinder";

    /** The screen that calls the starter (Home, the history, the result screen). */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens the screen the starter asked for; it stops while it opens. */
    private Throwable open(Class<? extends Activity> screen, String... frames) {
        return stop(() -> Robolectric.buildActivity(screen, started(caller, screen)).setup(),
                IllegalArgumentException.class, frames);
    }

    @Test
    public void measureWithTheCamera() {
        // Home's heart-rate card before any measure is stored shows the guide first; remote config's default
        // (2) picks the second guide, a data-bound layout whose tag the app's mapper checks against a hidden ""
        MeasureHrActivity.start(caller, true);
        assertEquals("layout/fragment_measure_guide_v2_0",
                open(MeasureHrActivity.class, MAPPER, "MeasureGuideV2Fragment.onCreateView").getMessage());

        // the history's "measure" and the result's "retake" go straight to the measuring screen: its tips
        // switcher makes its texts through data binding, so the screen stops before setUpCamera
        MeasureHrActivity.start(caller, false);
        assertEquals("layout/ts_view_text_0", open(MeasureHrActivity.class, MAPPER, "AnimatedTextSwitcher.makeView",
                "MeasureHrFragment.onCreateView").getMessage());
    }

    @Test
    public void resultAndHistory() {
        // Home's "history": the list asks Room for the measures, under the hidden database name
        MeasureHistoryActivity.start(caller);
        open(MeasureHistoryActivity.class, "RecordRepository.getDatabase", "MeasureViewModel.loadAllRecords",
                "MeasureHistoryActivity.onCreate");

        // the result of a measure of 72 (what the measuring screen and a history row open): a data-bound layout
        HrvRecordModel measure = new HrvRecordModel();
        measure.setPulse(72);
        measure.setStress(9.5f);
        MeasureResultActivity.launchFromMeasure(caller, measure);
        assertEquals("layout/activity_measure_result_0",
                open(MeasureResultActivity.class, MAPPER, "MeasureResultActivity.onCreate").getMessage());
    }
}

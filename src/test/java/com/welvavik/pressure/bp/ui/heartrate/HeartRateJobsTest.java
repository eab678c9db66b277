package com.welvavik.pressure.bp.ui.heartrate;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A heart rate typed in (72 bpm): the add screen, its result and the detail, each up to its stop. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobsTest {

    private static final String MAPPER = "bp.DataBinderMapperImpl.getDataBinder";

    @Test
    public void typedInReading() {
        // the screen that calls the starters (the history of type 2, the add screen after saving)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // History (type 2) "add": the add screen's date picker (above the bpm picker and the level view) is a
        // data-bound layout, refused by the app's mapper; the bpm picker is never shown
        AddHeartRateActivity.startNew(caller, new HrRecordModel());
        assertEquals("layout/view_date_time_picker_0", open(caller, AddHeartRateActivity.class,
                "DateTimePickerView.init").getMessage());

        // the result that saving 72 opens: a data-bound layout, refused by the app's mapper
        HeartRateResultActivity.startFromHistory(caller, new HrRecordModel(72));
        assertEquals("layout/activity_heart_rate_result_0", open(caller, HeartRateResultActivity.class,
                "HeartRateResultActivity.onCreate").getMessage());

        // the heart-rate detail (no screen calls its starter): a data-bound layout as well
        HeartRateDetailActivity.start(caller);
        assertEquals("layout/fragment_heart_rate_detail_0", open(caller, HeartRateDetailActivity.class,
                "HeartRateDetailFragment.onCreateView").getMessage());
    }

    /** Opens the screen the starter asked for; it stops at the mapper, through {@code frame}. */
    private static Throwable open(Activity caller, Class<? extends Activity> screen, String frame) {
        return stop(() -> Robolectric.buildActivity(screen, started(caller, screen)).setup(),
                IllegalArgumentException.class, MAPPER, frame);
    }
}

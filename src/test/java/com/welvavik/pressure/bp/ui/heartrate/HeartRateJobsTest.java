package com.welvavik.pressure.bp.ui.heartrate;

import static com.welvavik.pressure.bp.ui.measure.MeasureJobsTest.assertStop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: a heart rate typed in (72 bpm), its result and the heart-rate detail, each from the app's own starter,
 * up to where the program stops (README, 'Where jobs stop').
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobsTest {

    @Test
    public void typedInReading() {
        // the screen that calls the starters (the history of type 2, the add screen after saving)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // History (type 2) "add": the add screen's date picker (above the bpm picker and the level view) is a
        // data-bound layout, refused by the app's mapper; the bpm picker is never shown
        AddHeartRateActivity.startNew(caller, new HrRecordModel());
        assertStop(open(caller, AddHeartRateActivity.class), IllegalArgumentException.class,
                "layout/view_date_time_picker_0", "DateTimePickerView.init", "AddHeartRateActivity.onCreate");

        // the result that saving 72 opens: a data-bound layout, refused by the app's mapper
        HrRecordModel typed = new HrRecordModel(72);
        HeartRateResultActivity.startFromHistory(caller, typed);
        assertStop(open(caller, HeartRateResultActivity.class), IllegalArgumentException.class,
                "layout/activity_heart_rate_result_0", "HeartRateResultActivity.onCreate");

        // the heart-rate detail (no screen calls its starter): a data-bound layout as well
        HeartRateDetailActivity.start(caller);
        assertStop(open(caller, HeartRateDetailActivity.class), IllegalArgumentException.class,
                "layout/fragment_heart_rate_detail_0", "HeartRateDetailFragment.onCreateView");
    }

    private static Throwable open(Activity caller, Class<? extends Activity> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(screen, intent).setup());
    }
}

/*
 * Robolectric tests that take the weight, BMI and user profile screens from their starters to
 * their stops. Each starter runs on a plain host Activity, and JobStop.started gives back the
 * Intent it launched. JobStop.stop runs the build and returns the caught throwable, and the tests
 * compare its message with the layout tag that the mapper refused. The profile screen is the only
 * one that opens fully. Its test drives clicks through the generated view binding and idles the
 * main looper so each dialog's work runs.
 */
package com.welvavik.pressure.bp.ui.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Weight, BMI and the profile, each from its starter to its stop (BMI rules in BloodSugarUtilsTest). */
@RunWith(RobolectricTestRunner.class)
public class WeightBmiJobsTest {

    /**
     * Built per test instance, so every test launches from a fresh host.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void addWeightStopsAtTheLevelViewInflater() {
        AddWeightBmiActivity.launchNew(host, new BmiRecordModel(70f, 175f));
        Intent intent = started(host, AddWeightBmiActivity.class);
        // WeightBmiLevelView.java:30 asks for the inflater under a hidden name: null, and the level layout's inflate fails
        stop(() -> Robolectric.buildActivity(AddWeightBmiActivity.class, intent).setup(),
                NullPointerException.class, "com.welvavik.pressure.bp.widget.WeightBmiLevelView");
    }

    @Test
    public void weightTrackerStopsAtTheDataBoundDetail() {
        WeightBmiDetailActivity.start(host);
        Intent intent = started(host, WeightBmiDetailActivity.class);
        // the tag check of DataBinderMapperImpl compares the layout's tag with a hidden string
        assertEquals("layout/fragment_weight_bmi_detail_0", stop(
                () -> Robolectric.buildActivity(WeightBmiDetailActivity.class, intent).setup(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
    }

    @Test
    public void resultStopsAtTheDataBoundLayout() {
        WeightBmiResultActivity.startWithFlag(host, new BmiRecordModel(95f, 170f));
        Intent intent = started(host, WeightBmiResultActivity.class);
        assertEquals("layout/activity_weight_bmi_result_0", stop(
                () -> Robolectric.buildActivity(WeightBmiResultActivity.class, intent).setup(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
    }

    @Test
    public void profileTakesTheSexAndStopsAtTheNameAndAgeDialogs() {
        UserProfileActivity.startFromSetup(host);
        // setup() completes here, unlike the other screens in this class, so the test can work
        // with the live views.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
                started(host, UserProfileActivity.class)).setup().get();
        // The first child of the content frame is the layout that the screen set, and binding it
        // gives typed access to its views.
        ActivityUserProfileBinding binding = ActivityUserProfileBinding.bind(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.layoutToolbar.getVisibility());
        // INVISIBLE, not GONE: when opened through this starter, the skip button stays hidden but
        // keeps its space.
        assertEquals(View.INVISIBLE, binding.btnSkip.getVisibility());
        assertFalse(binding.btnSave.isEnabled());

        // Picking female shows its check mark and removes the male one from the layout entirely
        // (GONE).
        binding.layoutFemale.performClick();
        assertEquals(View.VISIBLE, binding.ivFemaleChecked.getVisibility());
        assertEquals(View.GONE, binding.ivMaleChecked.getVisibility());

        binding.layoutName.performClick();
        // The click only queues the dialog, so the exception surfaces when the main looper is
        // idled and the queued work runs.
        assertEquals("layout/dialog_bottom_set_name_0", stop(() -> shadowOf(Looper.getMainLooper()).idle(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
        binding.layoutAge.performClick();
        assertEquals("layout/dialog_bottom_set_age_0", stop(() -> shadowOf(Looper.getMainLooper()).idle(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
        // no name and no age: the profile can't be saved
        assertFalse(binding.btnSave.isEnabled());
    }
}

/*
 * Adds SettingFragment to a bare AppCompatActivity, so the settings tab can be tested without its
 * usual host screen. Each test clicks one row and follows it either to the exception the shared
 * stop helper expects, with the frames it names, or to a result it can read: preferences, the next
 * started intent or the view state. The setup and the helper idle both move Robolectric's clock
 * 500 ms, which is enough for the rows' posted work to run. The rating test reopens the dialog for
 * its second case rather than reusing the first one.
 */
package com.welvavik.pressure.bp.ui.setting;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Locale;

/** The settings tab (shown by itself: Main stops first), each from its row to its stop. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private AppCompatActivity host;

    @Before
    public void showSettings() {
        // commitNow attaches the fragment synchronously, so its rows can be found on the host
        // before the idle runs.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        idle();
    }

    private static void idle() {
        // idleFor moves the clock forward and runs every task due within those 500 ms, including
        // delayed ones, not only tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void exportStopsAtTheDataBoundTypePicker() {
        host.findViewById(R.id.ly_ex_data).performClick();
        // The type picker opens from work that the click posts, so the idle, not the click itself,
        // is what reaches the stop.
        stop(SettingsJobsTest::idle, IllegalArgumentException.class, "bp.DataBinderMapperImpl");
    }

    @Test
    public void notificationSwitchTurnsOffAndStopsAtTheDatabaseTurningOn() {
        SwitchCompat notification = host.findViewById(R.id.btn_switch_notification);
        // The switch starts checked, so the first click turns notifications off without touching
        // the records.
        assertTrue(notification.isChecked());

        notification.performClick();
        assertFalse(notification.isChecked());
        assertFalse(HealthPrefs.isNotifyEnabled(app));

        // Turning it on saves the setting, then the vitals notification reads the records.
        stop(notification::performClick, IllegalArgumentException.class, "bp.repository.RecordRepository");
        // Checked after the stop: the setting was already saved before the notification tried to
        // read the records.
        assertTrue(HealthPrefs.isNotifyEnabled(app));
    }

    @Test
    public void plansStopAtTheirScreenAndRemoveAdsStaysUnpaid() {
        BillingActivity.startWithGuideMode(host, "", true, "");
        // started returns the intent that the host asked to start, which is then used to build the
        // plans screen itself.
        Intent plans = started(host, BillingActivity.class);
        stop(() -> Robolectric.buildActivity(BillingActivity.class, plans).setup(), IllegalArgumentException.class,
                "bp.DataBinderMapperImpl");

        View removeAds = host.findViewById(R.id.ly_remove_ad);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        removeAds.performClick();
        idle();
        // Play answers unavailable: no purchase screen, the price stays unknown and the VIP type 0.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(String.format(Locale.getDefault(), app.getString(R.string.price_forever_sth), ""),
                ((TextView) host.findViewById(R.id.btn_upgrade)).getText().toString());
        // The VIP type stays 0 and the row stays visible, so nothing was bought.
        assertEquals(0, HealthPrefs.getVipType(app));
        assertEquals(View.VISIBLE, removeAds.getVisibility());
    }

    @Test
    public void adConsentEntryStaysHidden() {
        View consent = host.findViewById(R.id.ly_privacy_ump);
        // The consent row is hidden from the start; the click and idle show that it stays hidden
        // and starts nothing.
        assertEquals(View.GONE, consent.getVisibility());
        consent.performClick();
        idle();
        assertEquals(View.GONE, consent.getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Returns the first FiveRateTipDialogFragment the fragment manager holds once the rate row's
     * click has run; if there is none, it fails the test with an AssertionError.
     */
    private FiveRateTipDialogFragment openRating() {
        host.findViewById(R.id.ly_rate).performClick();
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof FiveRateTipDialogFragment) {
                return (FiveRateTipDialogFragment) f;
            }
        }
        throw new AssertionError("no rating dialog");
    }

    private static void touchStar(View dialog, int star) {
        View stars = dialog.findViewById(R.id.stars_layout);
        View target = stars.findViewById(star);
        // A zero width would mean the dialog has not been laid out, and the touch would then land
        // at x 0 instead of on the star.
        assertTrue(target.getWidth() > 0);
        // x is the star's horizontal centre in its parent's coordinates, and y 1 lies just inside
        // the top edge of the stars layout.
        float x = (target.getLeft() + target.getRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0);
        // Only ACTION_DOWN is sent; the rating is expected to change on that event alone, with no
        // up event.
        stars.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    public void twoStarsSendFeedbackAndFiveOpenTheStore() {
        View dialog = openRating().requireView();
        touchStar(dialog, R.id.star2);
        TextView rate = dialog.findViewById(R.id.rate_button);
        assertEquals(app.getString(R.string.feedback), rate.getText().toString());
        assertEquals(app.getString(R.string.rate_dialog_2_stars_txt),
                ((TextView) dialog.findViewById(R.id.star_tip_text)).getText().toString());
        rate.performClick();
        idle();
        // Two stars lead to a chooser, with the feedback intent wrapped in its EXTRA_INTENT.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent feedback = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(feedback);
        assertEquals("", feedback.getAction());

        // The dialog is opened again for the five-star case, and the view is looked up afresh from
        // this new dialog.
        dialog = openRating().requireView();
        touchStar(dialog, R.id.star5);
        rate = dialog.findViewById(R.id.rate_button);
        assertEquals(app.getString(R.string.ok), rate.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rate_tip).getVisibility());
        rate.performClick();
        idle();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals("", store.getAction());
        assertEquals("", store.getPackage());
        assertEquals("", store.getDataString());
        // Five stars start a store intent flagged NO_HISTORY, which keeps that screen out of the
        // back stack.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }
}

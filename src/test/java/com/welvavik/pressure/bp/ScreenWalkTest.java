/*
 * Builds each onboarding screen in Robolectric from the intent its starter produces on a plain
 * host activity, then presses its controls with real touch events sent to the window. The touch
 * helper walks up from each control to the window to find its place, checks its size and that it
 * lies inside the window, and sends a down and then an up or a cancel at its middle. Between
 * events it idles the main looper so that delayed press states and clicks can run.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.settings.HealthClaimV2Activity;
import com.welvavik.pressure.bp.settings.IntroActivity;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.settings.TrackerSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start walked by touch on a phone of 360 by 740 dp: each control a new user presses within three touches of the
 * start must have a size, lie whole on the screen and be the view a finger on its middle reaches. Where the program
 * stops (StartJobsTest) the walk goes on from the next screen's own starter, and a control whose press would stop the
 * app is pressed and let go off it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * A bare activity, set up once per test. Every starter is called from it, in place of the
     * screen that would call it.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void everyControlOnTheWayInIsReachedByTouch() {
        HealthClaimV2Activity.startLocked(host);
        // started gives the Intent the starter produced, so the screen is built with what the app
        // itself would send.
        Activity claim = Robolectric.buildActivity(HealthClaimV2Activity.class,
                started(host, HealthClaimV2Activity.class)).setup().get();
        touch(claim, R.id.btn_next, true);

        Activity intro = Robolectric.buildActivity(IntroActivity.class, started(claim, IntroActivity.class))
                .setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        for (int page = 1; page <= 2; page++) {
            touch(intro, R.id.btn_next, true);
            // Each released Next must turn the pager one page: first to page 1, then to page 2.
            assertEquals(page, pager.getCurrentItem());
        }
        // The third Next is only slid off, so the test checks that a touch reaches it without
        // pressing it.
        touch(intro, R.id.btn_next, false);

        MainActivity.startWithMeasure(host);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                started(host, MainActivity.class));
        stop(main::setup, IllegalArgumentException.class, "com.welvavik.pressure.bp.repository.RecordRepository");
        View window = main.get().getWindow().getDecorView();
        DisplayMetrics screen = main.get().getResources().getDisplayMetrics();
        // The window is measured and laid out at the screen's full pixel size, so the tabs have
        // the sizes and positions that the touch checks read.
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, screen.widthPixels, screen.heightPixels);
        ViewGroup tabs = main.get().findViewById(R.id.bottom_container);
        // Exactly four tabs are expected before each one is touched and slid off.
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            touch(window, tabs.getChildAt(i), "tab " + i, false);
        }

        TrackerSelectActivity.launchFromSplash(host);
        Activity select = Robolectric.buildActivity(TrackerSelectActivity.class,
                started(host, TrackerSelectActivity.class)).setup().get();
        touch(select, R.id.btn_tracker_bs, true);
        // Pressing btn_tracker_bs must make iv_bs_select visible.
        assertEquals(View.VISIBLE, select.findViewById(R.id.iv_bs_select).getVisibility());
        touch(select, R.id.btn_tracker_bmi, true);
        touch(select, R.id.btn_tracker_bp, true);
        touch(select, R.id.btn_next, false);

        NotiPermissionActivity.start(host);
        Activity permission = Robolectric.buildActivity(NotiPermissionActivity.class,
                started(host, NotiPermissionActivity.class)).setup().get();
        touch(permission, R.id.btn_allow, false);
    }

    private static void touch(Activity screen, int id, boolean release) {
        touch(screen.getWindow().getDecorView(), screen.findViewById(id),
                screen.getResources().getResourceEntryName(id), release);
    }

    /** A finger on the middle of the control: let go on it (a press) or, with release false, slid off it. */
    private static void touch(View window, View control, String name, boolean release) {
        int[] at = new int[2];
        // Sums left and top up the parent chain, less each parent's scroll, to get the control's
        // place in the window. A control at left 20 in a parent at left 10 scrolled by 5 ends at
        // 25. Each view on the way must be VISIBLE, and control must sit under window.
        for (View view = control; view != window; view = (View) view.getParent()) {
            assertEquals(name + " is not shown", View.VISIBLE, view.getVisibility());
            at[0] += view.getLeft() - ((View) view.getParent()).getScrollX();
            at[1] += view.getTop() - ((View) view.getParent()).getScrollY();
        }
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside a scrolling parent a view shows as pressed only after the tap timeout, so the
        // looper runs for 150 ms before isPressed is checked.
        idle(150);
        assertTrue(name + " is not reached by a touch", control.isPressed());
        // The up or cancel is stamped 200 ms after the down, short of the long-press timeout. A
        // cancel clears the pressed state without a click.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 200,
                release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        // Lets the click, and whatever it posts, run before the next touch.
        idle(500);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

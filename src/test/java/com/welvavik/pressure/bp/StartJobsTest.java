package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.HealthClaimV2Activity;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.settings.IntroActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.settings.TrackerSelectActivity;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash, the onboarding, Main and the splash's deep link, each from its starter to its stop. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private static final String PREFS = "com.welvavik.pressure.bp.settings.HealthPrefs";
    private static final String MAPPER = "com.welvavik.pressure.bp.DataBinderMapperImpl";

    private final Application app = ApplicationProvider.getApplicationContext();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void coldStartStopsWhereThePreferencesMeetUnderOneKey() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        long before = System.currentTimeMillis();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch);
        // initSdks saves the first session's time (a long) under the one key; the next boolean read fails
        stop(splash::setup, ClassCastException.class, PREFS);
        assertTrue(HealthPrefs.SessionCounterPrefs.getTime(app) >= before);
        // no ads (App.initAds never ran): the splash went straight to its 15 s progress
        assertEquals(1000, ((ProgressBar) splash.get().findViewById(R.id.progress_bar)).getMax());
    }

    @Test
    public void languageScreenStopsAtItsDataBoundLayout() {
        LanguageSettingActivity.startFromSplash(host, true);
        Intent intent = started(host, LanguageSettingActivity.class);
        ActivityController<LanguageSettingActivity> language = Robolectric.buildActivity(LanguageSettingActivity.class,
                intent).create();
        // from the splash, back does not leave the language screen
        language.get().onBackPressed();
        assertFalse(language.get().isFinishing());
        assertEquals("layout/fragment_language_setting_0",
                stop(language::start, IllegalArgumentException.class, MAPPER).getMessage());
    }

    @Test
    public void disclaimerLeadsToTheIntroOnlyWhenBackIsBlocked() {
        HealthClaimV2Activity.startLocked(host);
        HealthClaimV2Activity locked = Robolectric.buildActivity(HealthClaimV2Activity.class,
                started(host, HealthClaimV2Activity.class)).setup().get();
        locked.onBackPressed();
        assertFalse(locked.isFinishing());
        // the chat-rate knob's own default (2, its key is hidden) picks the intro, not the heart-rate measure
        locked.findViewById(R.id.btn_next).performClick();
        started(locked, IntroActivity.class);
        assertTrue(locked.isFinishing());

        HealthClaimV2Activity.startStandard(host);
        HealthClaimV2Activity standard = Robolectric.buildActivity(HealthClaimV2Activity.class,
                started(host, HealthClaimV2Activity.class)).setup().get();
        standard.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(standard).getNextStartedActivity());
        assertTrue(standard.isFinishing());
    }

    @Test
    public void introPagesThroughThenStopsMarkingTheStartDone() {
        IntroActivity.startIntro(host);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, started(host, IntroActivity.class))
                .setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(intro.findViewById(R.id.indicator3).isSelected());
        assertFalse(intro.findViewById(R.id.indicator1).isSelected());
        // the last Next: disableStartTip writes a boolean, increaseUsageCount reads an int under the same key
        stop(() -> intro.findViewById(R.id.btn_next).performClick(), ClassCastException.class, PREFS);
        assertFalse(HealthPrefs.isStartTipEnabled(app));
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void introAsksBeforeGoingOnWhenTheUserComesBackToItsLastPage() {
        IntroActivity.startIntro(host);
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class,
                started(host, IntroActivity.class)).setup();
        ((ViewPager) intro.get().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        intro.pause().resume();
        // the second resume on the last page shows SaveEditingDialogFragment, whose layout is data-bound
        assertEquals("layout/dialog_save_editing_0",
                stop(() -> idle(400), IllegalArgumentException.class, MAPPER).getMessage());
    }

    @Test
    public void trackerChoiceIsSavedThenTheNotificationCheckStops() {
        TrackerSelectActivity.launchFromSplash(host);
        TrackerSelectActivity select = Robolectric.buildActivity(TrackerSelectActivity.class,
                started(host, TrackerSelectActivity.class)).setup().get();
        select.onBackPressed();
        assertFalse(select.isFinishing());
        select.findViewById(R.id.btn_tracker_bs).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.iv_bs_select).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.iv_bp_select).getVisibility());
        assertTrue(select.findViewById(R.id.btn_tracker_bs).isSelected());
        // the notification service is asked for under a hidden name: null
        stop(() -> select.findViewById(R.id.btn_next).performClick(), NullPointerException.class,
                "com.welvavik.pressure.bp.settings.TrackerSelectFragment");
        assertEquals(1, HealthPrefs.getMainFunction(app));
    }

    @Test
    public void notificationPermissionRequestIsRefusedForItsHiddenName() {
        NotiPermissionActivity.start(host);
        NotiPermissionActivity permission = Robolectric.buildActivity(NotiPermissionActivity.class,
                started(host, NotiPermissionActivity.class)).setup().get();
        // the permission's name is hidden: the request for "" is refused
        stop(() -> permission.findViewById(R.id.btn_allow).performClick(), IllegalArgumentException.class,
                "com.welvavik.pressure.bp.settings.NotiPermissionFragment");
    }

    @Test
    public void mainSetsUpItsTabsOnHomeThenStopsAtTheDatabase() {
        MainActivity.startWithMeasure(host);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                started(host, MainActivity.class));
        stop(main::setup, IllegalArgumentException.class, "com.welvavik.pressure.bp.repository.RecordRepository");
        // before the stop: the measure screen opened over it, four tabs built, Home selected, the tracker's dot on
        assertTrue(shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName()
                .equals(MeasureHrActivity.class.getName()));
        ViewGroup tabs = main.get().findViewById(R.id.bottom_container);
        assertEquals(4, tabs.getChildCount());
        String[] titles = {"Home", "Tracker", "Lifestyle", "Settings"};
        for (int i = 0; i < 4; i++) {
            View tab = tabs.getChildAt(i);
            assertEquals(titles[i], ((TextView) tab.findViewById(R.id.tv_tab_selected)).getText().toString());
            assertEquals(i == 0, tab.findViewById(R.id.iv_tab_icon).isSelected());
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE,
                    tab.findViewById(R.id.tv_tab_selected).getVisibility());
        }
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.view_tab_dot).getVisibility());
    }

    @Test
    public void homeTabStopsAtTheDatabaseBeforeItsCardsAreWired() {
        // Main, which shows it, stops first; here the tab is shown by itself
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // onCreateView subscribes the latest records (initLiveData) before it sets the cards' listeners
        stop(() -> main.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, HomeFragment.newInstance(null)).commitNow(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.repository.RecordRepository");
    }

    @Test
    public void failedConfigFetchLeavesTheVisitCountAndThePromptRule() {
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        // a fresh install: usage 0 < visits 1 (their defaults), no VIP: the language screen is prompted again
        assertTrue(config.shouldShowPrompt());
        config.fetchConfig();
        idle(100);
        // with no server the fetch fails: applySettings doesn't run, nothing is stored
        assertEquals(1, HealthPrefs.getVisitCount(app));
        assertEquals(0, HealthPrefs.getUsageCount(app));
        assertEquals(0, HealthPrefs.getVipType(app));
        assertTrue(config.shouldShowPrompt());
    }

    @Test
    public void weatherDeepLinkStopsAtTheSplashOnceTheFirstStartIsPast() {
        // the first start (the launcher) saves the session time under the one key, and stops
        stop(Robolectric.buildActivity(SplashActivity.class)::setup, ClassCastException.class, PREFS);
        // a deep link's "from" (weather, info, ...) and its type share the hidden extra name: only the type is left
        Intent link = SplashActivity.createIntent(app, "", "");
        assertEquals(1, link.getExtras().size());
        // every later start reads the language under that key as the screen attaches: the splash closes before
        // navigateNext could tell the weather link from the others
        stop(() -> Robolectric.buildActivity(SplashActivity.class, link).setup(), ClassCastException.class,
                "BaseActivity.attachBaseContext", "LanguagePrefs.getLanguage");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

package com.welvavik.pressure.bp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.settings.HealthClaimV2Activity;
import com.welvavik.pressure.bp.settings.IntroActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.settings.TrackerSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher intent on the app's own App, in Robolectric. It follows the screens the app shows, pressing
 * what a new user presses (a language, the disclaimer, the intro, Main and each tab, each Home card), prints each
 * screen's activity and visible texts and saves a screenshot per screen under target/start/. Where the program stops,
 * it prints the stop (the exception and the app's line it comes from) and goes on with the next screen from that
 * screen's own starter, as far as the program allows. Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final File SHOTS = new File("target/start");
    private int screens = 0;
    private Application app;

    @Test
    public void start() {
        SHOTS.mkdirs();
        say("== Launch: App.onCreate");
        Throwable stop = attempt(RuntimeEnvironment::getApplication);
        if (stop != null) {
            stopped(stop, "the app closes at launch, before any screen");
        }
        app = RuntimeEnvironment.getApplication();
        say("   (from here on the App as its onCreate left it: " + app.getClass().getName() + ")");

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launcher, "launcher intent", 16);
        Activity next = followed(splash, 0);
        if (!(next instanceof LanguageSettingActivity)) {
            next = open(started(() -> LanguageSettingActivity.startFromSplash(app, true)),
                    "LanguageSettingActivity.startFromSplash (SplashActivity.navigateNext)", 1);
        }
        if (next != null) {
            say("   pick a language (the second in the list), then confirm");
            RecyclerView list = next.findViewById(R.id.recycler_view);
            if (list != null && list.getChildCount() > 1) {
                tap(list.getChildAt(1));
            }
            tap(next.findViewById(R.id.btn_confirm));
            next = followed(next, 1);
        }
        if (!(next instanceof HealthClaimV2Activity)) {
            next = open(started(() -> HealthClaimV2Activity.startLocked(app)),
                    "HealthClaimV2Activity.startLocked (LanguageSettingFragment.applyLanguage)", 1);
        }
        if (next != null) {
            say("   accept the disclaimer: Next");
            tap(next.findViewById(R.id.btn_next));
            next = followed(next, 1);
        }
        if (!(next instanceof IntroActivity)) {
            next = open(started(() -> IntroActivity.startIntro(app)),
                    "IntroActivity.startIntro (HealthClaimV2Activity.finishFlow)", 1);
        }
        for (int page = 0; next instanceof IntroActivity && page < 3; page++) {
            say("   intro: Next");
            tap(next.findViewById(R.id.btn_next));
            next = followed(next, 1);
        }
        if (!(next instanceof MainActivity)) {
            next = open(started(() -> MainActivity.startWithMeasure(app)),
                    "MainActivity.startWithMeasure (IntroFragmentV2.finishIntro)", 1);
        }
        if (next instanceof MainActivity) {
            main((MainActivity) next);
        } else {
            next = open(started(() -> MainActivity.start(app)), "MainActivity.start", 1);
            if (next instanceof MainActivity) {
                main((MainActivity) next);
            }
        }

        say("== The onboarding branch that nothing starts (notes/jobs.md job 5), each from its own starter");
        Activity select = open(started(() -> TrackerSelectActivity.launchFromSplash(app)),
                "TrackerSelectActivity.launchFromSplash (UserProfileActivity)", 1);
        if (select != null) {
            say("   choose the second tracker, then confirm");
            tap(select.findViewById(R.id.layout_option_second));
            tap(select.findViewById(R.id.btn_confirm));
            followed(select, 1);
        }
        Activity permission = open(started(() -> NotiPermissionActivity.start(app)),
                "NotiPermissionActivity.start (TrackerSelectFragment.finishSelection)", 1);
        if (permission != null) {
            say("   allow notifications");
            tap(permission.findViewById(R.id.btn_allow));
            followed(permission, 1);
        }
        say("== " + screens + " screens; screenshots in " + SHOTS.getPath());
    }

    /** Main: the tab it opens on, then each tab, each Home card, and back. */
    private void main(MainActivity main) {
        Activity measure = openNext(main, 2);
        if (measure != null) {
            measure.finish();
            idle(1);
        }
        ViewGroup tabs = main.findViewById(R.id.bottom_container);
        String[] names = {"Home", "Tracker", "Lifestyle", "Settings"};
        for (int i = 1; tabs != null && i <= tabs.getChildCount(); i++) {
            int tab = i % tabs.getChildCount();
            say("   tab " + names[tab]);
            tap(tabs.getChildAt(tab));
            show(main, "Main, tab " + names[tab]);
            openNext(main, 1);
        }
        int[] cards = {R.id.card_bp, R.id.card_hr, R.id.tv_hr_history, R.id.card_bs, R.id.card_weight,
                R.id.card_water, R.id.card_step, R.id.card_scan, R.id.card_ai_doctor, R.id.card_bp_guide};
        for (int card : cards) {
            View view = main.findViewById(card);
            say("   Home card " + app.getResources().getResourceEntryName(card));
            if (view == null) {
                say("     not on the screen (the Home tab did not come up)");
                continue;
            }
            tap(view);
            Activity opened = openNext(main, 2);
            if (opened != null) {
                opened.finish();
                idle(1);
            }
        }
        say("   back (on the Home tab)");
        Throwable stop = attempt(() -> {
            main.onBackPressed();
            idle(1);
        });
        if (stop != null) {
            stopped(stop, "the app closes");
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            say("     dialog: " + texts(dialog.getWindow().getDecorView()));
            shot(dialog.getWindow().getDecorView(), "Main-exit-dialog");
            tap(dialog.findViewById(android.R.id.button1));
        }
        say("     Main " + (main.isFinishing() ? "finishes" : "stays"));
    }

    /** Opens the activity a screen started last, if any; others started before it are opened too. */
    private Activity openNext(Activity from, int seconds) {
        Activity last = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            last = open(intent, "started by " + from.getClass().getSimpleName(), seconds);
        }
        return last;
    }

    /** After a press on a screen: the activity it started (opened and shown), or null. */
    private Activity followed(Activity from, int seconds) {
        if (from == null) {
            return null;
        }
        Activity next = openNext(from, seconds);
        if (next == null) {
            say("     nothing else starts; " + from.getClass().getSimpleName()
                    + (from.isFinishing() ? " finishes" : " stays"));
        }
        return next;
    }

    /** Runs a starter and gives the intent it started (or null, printing why). */
    private Intent started(Runnable starter) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what earlier screens started and the start did not open
        }
        Throwable stop = attempt(starter::run);
        if (stop != null) {
            stopped(stop, "the starter fails");
            return null;
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Creates, starts and resumes the intent's activity, lets its timers run, prints it; null where it stops. */
    private Activity open(Intent intent, String how, int seconds) {
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        String name = intent.getComponent().getClassName();
        say("== Screen " + (++screens) + ": " + name.substring(name.lastIndexOf('.') + 1) + " (" + how + ")");
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            say("     no such activity: " + name);
            return null;
        }
        Throwable stop = attempt(() -> {
            controller.setup();
            idle(seconds);
        });
        Activity activity = controller.get();
        if (stop != null) {
            stopped(stop, "the screen closes with an error");
        }
        show(activity, name.substring(name.lastIndexOf('.') + 1));
        return stop == null ? activity : null;
    }

    private void show(Activity activity, String title) {
        if (activity.getWindow() == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        say("     texts: " + texts(root));
        shot(root, title);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void shot(View root, String title) {
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        try {
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, width, height);
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            File file = new File(SHOTS, String.format("%02d-%s.png", screens, title.replaceAll("[^A-Za-z0-9]+", "-")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            say("     screenshot: " + file.getPath());
        } catch (Throwable e) {
            say("     no screenshot: " + e);
        }
    }

    private static void tap(View view) {
        if (view == null) {
            say("     (the view to press is not on the screen)");
            return;
        }
        Throwable stop = attempt(() -> {
            view.performClick();
            idle(1);
        });
        if (stop != null) {
            stopped(stop, "the app closes on the press");
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private interface Step {
        void run() throws Exception;
    }

    private static Throwable attempt(Step step) {
        try {
            step.run();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    /** Prints a stop: the exception, the app's own line it comes from, and what the user sees. */
    private static void stopped(Throwable stop, String user) {
        Throwable root = stop;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String where = "";
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("com.welvavik.pressure.bp")) {
                where = " at " + frame.getClassName().substring("com.welvavik.pressure.bp.".length())
                        + "." + frame.getMethodName() + " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
                break;
            }
        }
        say("     STOP: " + root.getClass().getSimpleName()
                + (root.getMessage() != null ? ": " + root.getMessage() : "") + where + " -> " + user);
    }

    private static void say(String line) {
        System.out.println(line);
    }
}

package com.welvavik.pressure.bp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher intent on the app's own App, in Robolectric. It follows the screens the app shows, pressing
 * what a new user presses (a language, the disclaimer, the intro, Main and its tabs), prints each screen's activity
 * and visible texts and saves a screenshot per screen under target/start/. Where the program stops it prints the stop
 * (the exception and the app's lines it comes from): on a phone the app closes there. The start then goes on with the
 * next screen from that screen's own starter, as a fresh install reaches it, as far as the program allows.
 * Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final File SHOTS = new File("target/start");
    private int screens = 0;
    private Application app;
    /** The last screen built: the starters are called from it, as the app calls them from its screens. */
    private Activity host;
    /** Set by a stop: the app is gone. */
    private static boolean closed;

    @Test
    public void start() throws Exception {
        SHOTS.mkdirs();
        PrintStream err = System.err;
        try (PrintStream trace = new PrintStream(new FileOutputStream(new File(SHOTS, "stderr.txt")))) {
            System.setErr(trace);
            run();
        } finally {
            System.setErr(err);
        }
    }

    private void run() {
        say("== Launch: App.onCreate");
        Throwable stop = attempt(RuntimeEnvironment::getApplication);
        if (stop != null) {
            stopped(stop, "the app closes at launch, before any screen");
        }
        app = RuntimeEnvironment.getApplication();
        say("   (from here on the App as its onCreate left it; the app's own stack traces go to "
                + SHOTS.getPath() + "/stderr.txt)");

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity next = next(open(launcher, "the launcher intent", 16), 0);
        if (next == null) {
            open(launcher, "the launcher intent, the second start", 16);
        }
        next = reach(next, LanguageSettingActivity.class, () -> LanguageSettingActivity.startFromSplash(host, true),
                "LanguageSettingActivity.startFromSplash, as SplashActivity.navigateNext calls it");
        if (next != null) {
            say("   pick a language (the second in the list), then confirm");
            RecyclerView list = next.findViewById(R.id.recycler_view);
            boolean picked = list.getChildCount() < 2 || tap(list.getChildAt(1));
            next = picked && tap(next.findViewById(R.id.btn_confirm)) ? next(next, 1) : null;
        }
        next = reach(next, HealthClaimV2Activity.class, () -> HealthClaimV2Activity.startLocked(host),
                "HealthClaimV2Activity.startLocked, as LanguageSettingFragment.applyLanguage calls it");
        if (next != null) {
            say("   accept the disclaimer: Next");
            next = tap(next.findViewById(R.id.btn_next)) ? next(next, 1) : null;
        }
        next = reach(next, IntroActivity.class, () -> IntroActivity.startIntro(host),
                "IntroActivity.startIntro, as HealthClaimV2Activity.finishFlow calls it");
        for (int page = 2; page <= 4 && next instanceof IntroActivity; page++) {
            say("   intro: Next");
            next = tap(next.findViewById(R.id.btn_next)) ? next(next, 1) : null;
            if (next instanceof IntroActivity) {
                show(next, "IntroActivity-page-" + page);
            }
        }
        next = reach(next, MainActivity.class, () -> MainActivity.startWithMeasure(host),
                "MainActivity.startWithMeasure, as IntroFragmentV2.finishIntro calls it");
        if (next != null) {
            ViewGroup tabs = next.findViewById(R.id.bottom_container);
            for (int i = 1; i <= tabs.getChildCount(); i++) {
                View tab = tabs.getChildAt(i % tabs.getChildCount());
                CharSequence title = ((TextView) tab.findViewById(R.id.tv_tab_normal)).getText();
                say("   tab " + title);
                if (tap(tab)) {
                    show(next, "MainActivity-" + title);
                }
            }
        } else {
            say("   Main does not come up: its tabs (Home, Tracker, Lifestyle, Settings) and the Home cards are"
                    + " not reached");
        }

        say("== The onboarding screens that nothing starts, each from its own starter");
        Activity select = reach(null, TrackerSelectActivity.class, () -> TrackerSelectActivity.launchFromSplash(host),
                "TrackerSelectActivity.launchFromSplash, as UserProfileActivity calls it");
        if (select != null) {
            say("   choose the second tracker, then confirm");
            if (tap(select.findViewById(R.id.btn_tracker_bs)) && tap(select.findViewById(R.id.btn_next))) {
                next(select, 1);
            }
        }
        Activity permission = reach(null, NotiPermissionActivity.class, () -> NotiPermissionActivity.start(host),
                "NotiPermissionActivity.start, as TrackerSelectFragment.finishSelection calls it");
        if (permission != null) {
            say("   allow notifications");
            if (tap(permission.findViewById(R.id.btn_allow))) {
                next(permission, 1);
            }
        }
        say("== " + screens + " screens; screenshots in " + SHOTS.getPath());
    }

    /**
     * The screen the app shows next, or, where the app has not come there, that screen opened from its own starter.
     * After a stop the app is gone (on a phone: closed); the start goes on as a fresh install reaches the screen: the
     * preferences, which HealthPrefs keeps in one file under one key (both names hidden, ""), cleared.
     */
    private Activity reach(Activity next, Class<? extends Activity> screen, Runnable starter, String how) {
        if (screen.isInstance(next)) {
            return next;
        }
        if (closed) {
            closed = false;
            app.getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
            say("-- the preferences cleared: the next screen as on a fresh install");
        }
        return open(started(starter), how, 2);
    }

    /** After a press on a screen: the activity it started last (opened and shown), or null if none. */
    private Activity next(Activity from, int seconds) {
        if (from == null) {
            return null;
        }
        Activity next = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            next = open(intent, "started by " + from.getClass().getSimpleName(), seconds);
        }
        if (next == null) {
            say("     no other screen starts; " + from.getClass().getSimpleName()
                    + (from.isFinishing() ? " finishes" : " stays"));
        }
        return next == null && !from.isFinishing() ? from : next;
    }

    /** Runs a starter and gives the intent it started (or null, printing why). */
    private Intent started(Runnable starter) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the closed screens started: gone with them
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
        if (intent == null) {
            return null;
        }
        String name = intent.getComponent().getClassName();
        String title = name.substring(name.lastIndexOf('.') + 1);
        say("== Screen " + (++screens) + ": " + title + " (" + how + ")");
        List<ActivityController<? extends Activity>> built = new ArrayList<>();
        Throwable stop = attempt(() -> {
            built.add(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent));
            built.get(0).setup();
            idle(seconds);
        });
        if (built.isEmpty()) {
            stopped(stop, "the screen closes before it shows");
            return null;
        }
        host = built.get(0).get();
        if (stop != null) {
            stopped(stop, "the screen closes with an error");
        }
        show(host, title);
        return stop == null ? host : null;
    }

    private void show(Activity activity, String title) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Throwable stop = attempt(() -> root.draw(canvas)); // a first frame: what scrolls (a pager) comes to rest
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        say("     texts: " + texts);
        File file = new File(SHOTS, String.format("%02d-%s.png", screens, title));
        stop = stop != null ? stop : attempt(() -> {
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        });
        say("     screenshot: " + file.getPath() + (stop == null ? "" : " (not drawn: " + stop + ")"));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Presses a view; false where the press stops the app. */
    private static boolean tap(View view) {
        Throwable stop = attempt(() -> {
            view.performClick();
            idle(1);
        });
        if (stop != null) {
            stopped(stop, "the app closes on the press");
        }
        return stop == null;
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

    /** Prints a stop: the exception, the app's lines it comes from, and what the user sees. */
    private static void stopped(Throwable stop, String user) {
        Throwable root = stop;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String where = "";
        String first = null;
        for (StackTraceElement frame : root.getStackTrace()) {
            String cls = frame.getClassName();
            if (!cls.startsWith("com.welvavik.pressure.bp.") || cls.startsWith(StartApp.class.getName())
                    || cls.equals(first)) {
                continue;
            }
            where += (first == null ? " at " : " <- ") + cls.substring(cls.lastIndexOf('.') + 1) + "."
                    + frame.getMethodName() + " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")";
            if (first != null) {
                break;
            }
            first = cls;
        }
        String message = root.getMessage() == null ? "" : ": " + root.getMessage().replaceAll(" \\(java\\.lang.*", "");
        say("     STOP: " + root.getClass().getSimpleName() + message + where + " -> " + user);
        closed = true;
        for (int i = 0; i < 20 && attempt(() -> idle(16)) != null; i++) {
            // what the closed app left on the main looper runs and is dropped: on a phone it is gone with the app
        }
    }

    private static void say(String line) {
        System.out.println(line);
    }
}

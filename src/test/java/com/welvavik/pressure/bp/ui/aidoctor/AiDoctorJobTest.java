package com.welvavik.pressure.bp.ui.aidoctor;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The AI doctor hub (AiDoctorActivity.start) and its daily sign-in, up to their stops. */
@RunWith(RobolectricTestRunner.class)
public class AiDoctorJobTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the screens a test opened (their observers of the HealthPrefs LiveData go with them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyStopped) {
                // a screen that stopped at its stop has nothing more to close
            }
        }
    }

    private AiDoctorActivity openHub() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AiDoctorActivity.start(home);
        ActivityController<AiDoctorActivity> hub = Robolectric.buildActivity(AiDoctorActivity.class,
                started(home, AiDoctorActivity.class));
        screens.add(hub);
        hub.setup();
        idle();
        return hub.get();
    }

    /**
     * A new user opens the hub: no credits, the sign-in offered, no doctors or questions (their remote config
     * keys are hidden), an empty chat history (its database has a hidden name; the error is caught). The daily
     * sign-in dialog stops at the app's DataBinderMapperImpl (its layout is data-bound); no credit comes in.
     */
    @Test
    public void theHubOpensAndTheDailySignInStopsAtTheDataBindingMapper() {
        AiDoctorActivity hub = openHub();
        assertEquals("0", text(hub, R.id.credit_view));
        assertEquals(hub.getString(R.string.ai_doctor_sign_in_collect), text(hub, R.id.tv_sign_in_tip));
        assertEquals(0, items(hub, R.id.rv_doctors));
        assertEquals(0, items(hub, R.id.rv_questions));

        hub.findViewById(R.id.tv_see_all_doctors).performClick();
        assertEquals(0, items(open(AiDoctorListActivity.class, hub), R.id.recycler_view));
        hub.findViewById(R.id.tv_see_all_history).performClick();
        assertEquals(0, items(open(AiDoctorHistoryListActivity.class, hub), R.id.rv_history));

        hub.findViewById(R.id.btn_sign_in).performClick();
        stop(AiDoctorJobTest::idle, IllegalArgumentException.class, "bp.DataBinderMapperImpl.getDataBinder",
                SignInDialogFragment.class.getName() + ".onCreateView");
        assertEquals(0, HealthPrefs.getPoints(hub));
    }

    @Test
    public void aRecreatedHubShowsOneDoctorScreen() {
        openHub();
        ActivityController<?> hub = screens.get(0);
        hub.recreate();
        idle();
        AiDoctorActivity recreated = (AiDoctorActivity) hub.get();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AiDoctorFragment).count());
    }

    private <T extends Activity> T open(Class<T> type, Activity from) {
        ActivityController<T> screen = Robolectric.buildActivity(type, started(from, type));
        screens.add(screen);
        screen.setup();
        idle();
        return screen.get();
    }

    private static int items(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

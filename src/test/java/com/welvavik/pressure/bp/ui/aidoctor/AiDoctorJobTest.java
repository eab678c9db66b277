package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 35, the AI doctor hub (AiDoctorActivity.start), with its daily sign-in (job 37). */
@RunWith(RobolectricTestRunner.class)
public class AiDoctorJobTest {

    private ActivityController<AiDoctorActivity> openHub() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AiDoctorActivity.start(home);
        ActivityController<AiDoctorActivity> hub = Robolectric.buildActivity(AiDoctorActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return hub;
    }

    /**
     * A new user opens the hub: no credits, the sign-in offered, no doctors or questions (their remote config
     * keys are hidden). The daily sign-in dialog stops at the app's DataBinderMapperImpl (its layout is
     * data-bound); no credit comes in.
     */
    @Test
    public void dailySignInStopsAtTheDataBindingMapper() {
        AiDoctorActivity hub = openHub().get();
        assertEquals("0", text(hub, R.id.credit_view));
        assertEquals(hub.getString(R.string.ai_doctor_sign_in_collect), text(hub, R.id.tv_sign_in_tip));
        assertEquals(0, ((RecyclerView) hub.findViewById(R.id.rv_doctors)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) hub.findViewById(R.id.rv_questions)).getAdapter().getItemCount());

        hub.findViewById(R.id.btn_sign_in).performClick();
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, AiDoctorJobTest::idle);
        assertTrue(thrownIn(stop, "getDataBinder"));
        assertTrue(thrownIn(stop, "onCreateView", SignInDialogFragment.class));
        assertEquals(0, HealthPrefs.getPoints(hub));
    }

    /**
     * Past the dialog (its "collect" marks the sign-in pending): back on the hub the sign-in's ten credits
     * are added after the sign-in time is saved; the time is a long under the hidden prefs key "", and the
     * credits read under the same key throws.
     */
    @Test
    public void collectedSignInStopsAtTheCreditsRead() {
        ActivityController<AiDoctorActivity> hub = openHub();
        HealthPrefs.setSignInPending(hub.get());

        ClassCastException stop = assertThrows(ClassCastException.class, () -> hub.pause().resume());
        assertTrue(thrownIn(stop, "addPoints"));
        assertTrue(HealthPrefs.getTimestamp(hub.get()) > 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean thrownIn(Throwable e, String method) {
        return thrownIn(e, method, null);
    }

    private static boolean thrownIn(Throwable e, String method, Class<?> type) {
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.getMethodName().equals(method) && (type == null || element.getClassName().equals(type.getName()))) {
                return true;
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

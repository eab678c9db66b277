package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * For the worker tests: WorkManager as the app starts it (on demand, from App's configuration), the work it holds,
 * and the run the job scheduler starts when a work's time has come.
 */
final class Work {

    private Work() {
    }

    /** Forgets the WorkManager of an earlier test, so that the next call starts it on demand for this test's app. */
    static void reset() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    static List<WorkInfo> unique(Context context, String name) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS);
    }

    static List<WorkInfo> tagged(Context context, String tag) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosByTag(tag).get(10, TimeUnit.SECONDS);
    }

    /** The stored request (delays, period, input); Room reads it off the main thread. */
    static WorkSpec spec(Context context, UUID id) throws Exception {
        return CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(context).getWorkDatabase()
                .workSpecDao().getWorkSpec(id.toString())).get(10, TimeUnit.SECONDS);
    }

    /** Starts the work as SystemJobService does when its time has come, and waits until the worker has run. */
    static void run(Context context, UUID id) throws Exception {
        WorkManagerImpl.getInstance(context).startWork(id.toString());
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkSpec spec = spec(context, id);
            // a periodic work goes back to ENQUEUED, its period started
            if (spec.state.isFinished() || spec.isPeriodic() && spec.state == WorkInfo.State.ENQUEUED
                    && spec.periodStartTime != 0) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("the worker did not run", false);
    }
}

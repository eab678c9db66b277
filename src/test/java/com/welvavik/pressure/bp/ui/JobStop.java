package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** For the job tests: the screen a starter opened, and the place where a job stops. */
public final class JobStop {

    private JobStop() {
    }

    /** The intent the starter sent from {@code host}, checked to open {@code screen}. */
    public static Intent started(Activity host, Class<?> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs {@code job}; it must end with a {@code type} thrown from a class whose name starts with {@code where}. */
    public static Throwable stop(Runnable job, Class<? extends Throwable> type, String where) {
        try {
            job.run();
        } catch (Throwable e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (type.isInstance(t)) {
                    for (StackTraceElement frame : t.getStackTrace()) {
                        if (frame.getClassName().startsWith(where)) {
                            return t;
                        }
                    }
                }
            }
            throw new AssertionError("not stopped in " + where, e);
        }
        fail("the job went on past " + where);
        return null;
    }
}

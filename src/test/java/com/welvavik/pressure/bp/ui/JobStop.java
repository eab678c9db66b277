package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.function.ThrowingRunnable;

import java.util.Arrays;

/** For every job test (no job of its own): the screen a starter opened, and the place where a job stops. */
public final class JobStop {

    private JobStop() {
    }

    /** The intent the starter sent from {@code host}, checked to open {@code screen}. */
    public static Intent started(Activity host, Class<?> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs {@code job}; it must end with a {@code type} thrown through {@code frames} (see {@link #stopIn}). */
    public static Throwable stop(ThrowingRunnable job, Class<? extends Throwable> type, String... frames) {
        try {
            job.run();
        } catch (Throwable e) {
            return stopIn(e, type, frames);
        }
        throw new AssertionError("the job went on past " + Arrays.toString(frames));
    }

    /**
     * The first {@code type} in the cause chain of {@code thrown} whose stack passes through every one of
     * {@code frames}, each a part of a frame's "package.Class.method" ("bp.DataBinderMapperImpl",
     * "MeasureHrFragment.onCreateView", "getDatabase").
     */
    public static Throwable stopIn(Throwable thrown, Class<? extends Throwable> type, String... frames) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            if (type.isInstance(t) && passesThrough(t, frames)) {
                return t;
            }
        }
        throw new AssertionError("not stopped with " + type.getSimpleName() + " in " + Arrays.toString(frames), thrown);
    }

    private static boolean passesThrough(Throwable t, String[] frames) {
        for (String frame : frames) {
            boolean found = false;
            for (StackTraceElement element : t.getStackTrace()) {
                found |= (element.getClassName() + "." + element.getMethodName()).contains(frame);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}

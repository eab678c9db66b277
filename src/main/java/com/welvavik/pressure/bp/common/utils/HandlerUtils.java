package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the app's work runs. {@link #post}, {@link #execute} and {@link #runInBackground} run a task
 * on one background thread, in the order given (the callers post database and file work);
 * {@link #postDelayed} and {@link #runDelayed} run it on the main thread after a delay.
 */
public class HandlerUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        background.execute(task);
    }

    public static void post(Runnable task) {
        execute(task);
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}

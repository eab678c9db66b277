/*
 * Runs a countdown driven by a 10 ms RxJava interval delivered on the Android main thread, and
 * reports start, pause, resume, ticks, progress, finish and cancel to an optional listener. Public
 * calls such as start, pause and resume only set a transitional state. The next ticker event in
 * onTickerEvent acts on that state, fires the callback and calls onTick. Elapsed time advances by
 * a fixed 10 ms per delivered event, not by wall clock. FINISHED and CANCELLED are terminal until
 * reset or setDurations returns the timer to IDLE.
 */
package com.welvavik.pressure.bp.common.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * Period of the ticker; onTick adds exactly this much to elapsedMillis per event.
     */
    private static final long TICK_INTERVAL_MILLIS = 10;

    /**
     * STARTING, PAUSING and RESUMING are set by public methods and resolved on the next ticker
     * event.
     */
    private static final int STATE_CANCELLED = 6;
    private static final int STATE_FINISHED = 5;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PAUSING = 3;
    private static final int STATE_RESUMING = 2;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_STARTING = 0;
    private static final int STATE_IDLE = -1;

    public interface CountdownListener {
        void onFinish();
        void onTick(int tickIndex, int len);

        void onCancel();

        void onPause();

        void onProgress(float progress);

        void onResume();

        void onStart();
    }

    /**
     * No-op listener, so callers can override only the callbacks they need.
     */
    public static class CountdownListenerAdapter implements CountdownListener {

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(int tickIndex, int len) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onStart() {
        }
    }

    private long addedMillis;
    private long elapsedMillis;
    private final CountdownListener listener;
    private long intervalMillis;
    /**
     * Index of the next tick to report. It grows by at most one per ticker event, so a jump in
     * elapsed time is caught up one event at a time.
     */
    private int lastReportedIndex;
    private Disposable subscription;
    private int state = STATE_IDLE;
    private long totalMillis;

    public CountdownTimer(long millis, long intervalMillis, CountdownListener listener) {
        this.totalMillis = millis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    /**
     * Disposes any previous subscription first, so start or resume never leaves two tickers
     * feeding onTickerEvent.
     */
    private void startTicker() {
        stopTicker();
        subscription = Flowable
                .interval(0, TICK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTickerEvent);
    }

    private void stopTicker() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private void onTick() {
        // Added time extends the countdown, so progress and tick count are recomputed on each
        // event. intervalMillis must be non-zero or the long division throws.
        final long countdownMillis = totalMillis + addedMillis;
        final float progress = elapsedMillis * 1f / countdownMillis;
        final long tickIndex = elapsedMillis / intervalMillis;
        // Example: with total 3000 and interval 1000, ticks 0, 1, 2 and 3 (len 3) are reported at
        // elapsed 0, 1000, 2000 and 3000. At 3000 progress reaches 1 and the timer finishes in the
        // same event.
        if (tickIndex >= lastReportedIndex) {
            int len = Math.round(countdownMillis * 1f / intervalMillis);
            notifyTick(lastReportedIndex, len);
            lastReportedIndex++;
        }
        if (progress >= 1) {
            notifyProgress(1);
            notifyFinished();
        } else {
            notifyProgress(progress);
        }
        // Incremented after reporting, so the first event after start sees elapsed 0.
        elapsedMillis += TICK_INTERVAL_MILLIS;
    }

    private void onTickerEvent(Long aLong) throws Exception {
        switch (state) {
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
                onTick();
                break;
            case STATE_IDLE:
                break;
            // The pause is only confirmed here; notifyPause disposes the ticker, so no further
            // events arrive until resume.
            case STATE_PAUSING:
                state = STATE_PAUSED;
                notifyPause();
                break;
            // If resume is called while still PAUSING, this branch fires onResume without any
            // preceding onPause.
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                onTick();
                break;
            case STATE_RUNNING:
                onTick();
                break;
            case STATE_PAUSED:
                break;
            case STATE_CANCELLED:
            case STATE_FINISHED:
                break;
        }
    }

    /**
     * Clears the progress counters but keeps the durations, unlike setDurations.
     */
    private void onCancelled() {
        stopTicker();
        elapsedMillis = 0;
        addedMillis = 0;
        lastReportedIndex = 0;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void notifyFinished() {
        stopTicker();
        state = STATE_FINISHED;
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyTick(int tickIndex, int len) {
        if (listener != null) {
            listener.onTick(tickIndex, len);
        }
    }

    private void notifyPause() {
        stopTicker();
        if (listener != null) {
            listener.onPause();
        }
    }

    private void notifyProgress(float progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    private void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void addTime(long millis) {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        addedMillis += millis;
    }

    public void cancel() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        state = STATE_CANCELLED;
        onCancelled();
    }

    public void finish() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        // Set before notifying, so a listener that calls back into the timer sees the terminal
        // state.
        state = STATE_FINISHED;
        notifyProgress(1f);
        notifyFinished();
    }

    /**
     * Example: with 3000 ms total and a 1000 ms interval, it returns 3 before start and 1 after
     * ticks 0 and 1 have been reported.
     */
    public int getTicksRemaining() {
        final long total = totalMillis + addedMillis;
        return Math.round(total * 1f / intervalMillis) - lastReportedIndex;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED || state == STATE_CANCELLED;
    }

    /**
     * Only running or transitional states move to PAUSING; calling it while IDLE or PAUSED has no
     * effect.
     */
    public void pause() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        if (state == STATE_RUNNING || state == STATE_STARTING
                || state == STATE_RESUMING) {
            state = STATE_PAUSING;
        }
    }

    public void reset() {
        state = STATE_IDLE;
        stopTicker();
        elapsedMillis = 0;
        addedMillis = 0;
        lastReportedIndex = 0;
    }

    /**
     * Same reset as reset() plus new durations; the ticker is stopped, so start must be called
     * again.
     */
    public void setDurations(long millis, long intervalMillis) {
        state = STATE_IDLE;
        stopTicker();
        elapsedMillis = 0;
        addedMillis = 0;
        lastReportedIndex = 0;
        totalMillis = millis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Restarts the ticker that notifyPause disposed; from any other state the call is ignored.
     */
    public void resume() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        if (state == STATE_PAUSING || state == STATE_PAUSED) {
            state = STATE_RESUMING;
            startTicker();
        }
    }

    public void start() {
        if (state == STATE_IDLE) {
            state = STATE_STARTING;
            startTicker();
        }
    }

    /**
     * Sets elapsed to the whole countdown, so the next RUNNING event reports progress 1 and
     * finishes, reporting only one more tick first.
     */
    public void captureElapsed() {
        if (state == STATE_FINISHED || state == STATE_CANCELLED) {
            return;
        }
        elapsedMillis = totalMillis + addedMillis;
    }
}

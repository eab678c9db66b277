/*
 * Builds transformers for compose on either a Flowable or an Observable. They move the
 * subscription onto the io scheduler and deliver emissions on the Android main thread. Six factory
 * names return the same io-to-main setup, each time as a new instance. mainThread differs only in
 * leaving the subscription on whatever scheduler the upstream already uses. A transformer holds no
 * state besides its subscribe scheduler, so one instance can be applied to several streams.
 */
package com.welvavik.pressure.bp.common.utils;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's one Rx helper: work on the io scheduler, results on the main thread,
 * for Flowable and Observable alike.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> SchedulerTransformer<T> applySchedulers() {
        return new SchedulerTransformer<>(Schedulers.io());
    }

    public static <T> SchedulerTransformer<T> ioToMain() {
        return applySchedulers();
    }

    public static <T> SchedulerTransformer<T> transformer() {
        return applySchedulers();
    }

    public static <T> SchedulerTransformer<T> applyTransformer() {
        return applySchedulers();
    }

    public static <T> SchedulerTransformer<T> applyCommon() {
        return applySchedulers();
    }

    public static <T> SchedulerTransformer<T> commonTransformer() {
        return applySchedulers();
    }

    /** Results on the main thread only; the upstream keeps its own scheduler. */
    public static <T> SchedulerTransformer<T> mainThread() {
        // A null scheduler tells both apply methods to skip subscribeOn entirely.
        return new SchedulerTransformer<>(null);
    }

    public static final class SchedulerTransformer<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {

        private final Scheduler subscribeOn;

        SchedulerTransformer(Scheduler subscribeOn) {
            this.subscribeOn = subscribeOn;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn is applied first so the upstream's subscription work runs on io.
            // observeOn then hands every item, the completion and any error to the main thread.
            return (subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn))
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return (subscribeOn == null ? upstream : upstream.subscribeOn(subscribeOn))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}

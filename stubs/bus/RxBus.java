/*
 * Stand-in for the maker's Rx event bus: events posted go to every current subscriber of their type
 * (the splash waits here for the BusEvent of the ad consent flow).
 */
package bus;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(@NonNull Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(@NonNull Class<T> type) {
        return subject.ofType(type);
    }
}

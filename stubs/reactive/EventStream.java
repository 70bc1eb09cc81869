// Stand-in for RxJava's io.reactivex.Observable, named reactive.EventStream by the code (RxPermissions on RxJava 2, under the names the code gives them; not used from the registry).
package reactive;

import observers.ResultObserver;

/** A stream of values, produced for each observer that subscribes. */
public final class EventStream<T> {
    /** What a subscription runs: it hands the stream's values to the observer. */
    public interface Source<T> {
        void run(ResultObserver<? super T> observer);
    }

    private final Source<T> source;

    public EventStream(Source<T> source) {
        this.source = source;
    }

    /** Observable.just(value): a stream of that one value. */
    public static <T> EventStream<T> of(final T value) {
        return new EventStream<>(observer -> observer.onNext(value));
    }

    public void subscribe(ResultObserver<? super T> observer) {
        source.run(observer);
    }
}

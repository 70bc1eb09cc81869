// Stand-in for RxJava's lambda observer (subscribe(consumer)), named observers.ResultObserver by the code (RxPermissions on RxJava 2, under the names the code gives them; not used from the registry).
package observers;

import la.b_2;

/** Hands every value of the stream it is subscribed to to its consumer. */
public final class ResultObserver<T> {
    private final b_2 consumer;

    public ResultObserver(b_2 consumer) {
        this.consumer = consumer;
    }

    public void onNext(T value) {
        consumer.a(value);
    }
}

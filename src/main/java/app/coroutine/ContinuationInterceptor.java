/*
 * Context element for interception, identified by the shared Key.INSTANCE. PlusFold uses that key
 * to find an interceptor and keep it at the outermost layer.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;

/**
 * 协程上下文里的拦截器元素。
 * interceptContinuation() 的入参是一个 Continuation，返回值也同样是一个 Continuation；
 * releaseInterceptedContinuation() 同样以一个 Continuation 为入参。
 */
public interface ContinuationInterceptor extends Element {

    // 恒为 0 的标记值
    int INIT_MARKER = initMarker();

    static int initMarker() {
        return 0;
    }

    /**
     * Has no state, so every lookup passes the one INSTANCE.
     */
    final class Key implements app.coroutine.CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

}

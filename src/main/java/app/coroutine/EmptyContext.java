/*
 * Context with no elements, acting as the identity for plus and as the result once the last
 * element is removed. Callers compare against INSTANCE with ==, so the shared singleton is the
 * instance to pass.
 */
package app.coroutine;

import com.bumptech.glide.manager.f_2;

import java.io.Serializable;

import util.functional.BiMapper;

/**
 * ------------------------------------------EmptyContext-------------------------------------------
 * EmptyContext 可以返回一个空的 CoroutineContext，表示这个context里面什么都没有
 * -------------------------------------------------------------------------------------------------
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Every lookup misses and returns null.
     */
    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        f_2.k(key, "key");
        return null;
    }

    /**
     * Never calls operation and returns initial, so folding an empty context into an accumulator
     * leaves it as it was.
     */
    @Override
    public final <R> R fold(R initial, BiMapper<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }


    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        f_2.k(key, "key");
        return this;
    }

    /**
     * Empty plus X is X itself.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        f_2.k(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}

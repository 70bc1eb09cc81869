/*
 * Key derived from a base key that carries a mapper turning a generic Element into the specific
 * type E, which callers reach through cast.
 */
package app.coroutine;

import com.bumptech.glide.manager.f_2;

import app.coroutine.CoroutineContext.Key;
import util.functional.Mapper;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements Key<E> {
    private final Mapper<CoroutineContext.Element, E> transform;
    private final Key<?> topKey;

    public AbstractContextKey(Key<B> baseKey, Mapper<? super CoroutineContext.Element, ? extends E> transform) {
        f_2.k(baseKey, "baseKey");
        this.transform = (Mapper<CoroutineContext.Element, E>) transform;
        // Chained keys collapse to the root: a plain base key B gives topKey B, and a key built on
        // that key also gets B.
        topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey<?, ?>) baseKey).topKey : baseKey;
    }


    public final E cast(CoroutineContext.Element element) {
        f_2.k(element, "element");
        return transform.map(element);
    }
}

/*
 * Base for a context element that is itself a whole context holding one key. Lookup, key removal
 * and merging go through CoroutineContext.Element.ElementHelper, and folding applies the operation
 * to this element alone.
 */
package app.coroutine;

import app.coroutine.CoroutineContext.Element;
import app.coroutine.CoroutineContext.Element.ElementHelper;
import app.coroutine.CoroutineContext.Key;
import util.functional.BiMapper;

public abstract class AbstractContextElement implements Element {
    private final Key<?> key;

    public AbstractContextElement(Key<?> key) {
        this.key = key;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return ElementHelper.getPolymorphicElement(this, key);
    }

    /**
     * Calls operation exactly once, with initial and this, because an element's context contains
     * only itself.
     */
    @Override
    public final <R> R fold(R initial, BiMapper<? super R, ? super Element, ? extends R> operation) {
        return operation.map(initial, this);
    }

    @Override
    public final Key<?> getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementHelper.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return ElementHelper.minusKeyOf(this, key);
    }
}

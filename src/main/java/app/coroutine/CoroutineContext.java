/*
 * Set of elements indexed by keys. Each Element is a one-entry context and EmptyContext has no
 * entries. plus merges two contexts by folding the right context's elements into the left through
 * PlusFold, so an incoming element replaces an older one with the same key.
 */
package app.coroutine;

import com.bumptech.glide.manager.f_2;

import util.functional.BiMapper;

public interface CoroutineContext {
    <R> R fold(R initial, final BiMapper<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);


    /**
     * CoroutineContext 中的单个元素，本身也是一个 CoroutineContext，通过 getKey() 取得它的 Key。
     */
    interface Element extends CoroutineContext {

        Key<?> getKey();

        <E extends Element> E get(Key<E> key);


        final class ElementHelper {
            /**
             * Checks only this one element: it returns the element when f_2.b(element.getKey(),
             * key) is true, and null otherwise.
             */
            public static <E extends Element> E getPolymorphicElement(Element element, Key<E> key) {
                f_2.k(key, "key");
                // 若 Key 的找到了就返回自己
                return (E) (f_2.b(element.getKey(), key) ? element : null);
            }

            /**
             * Adding the empty context returns element unchanged. Otherwise every element of
             * context is folded into an accumulator that starts as element.
             */
            public static CoroutineContext plusContext(Element element, CoroutineContext context) {
                f_2.k(context, "context");
                return context == EmptyContext.INSTANCE ? element
                        : (CoroutineContext) context.fold(element, PlusFold.INSTANCE);
            }

            /**
             * Removing the element's own key leaves EmptyContext.INSTANCE, and any other key
             * leaves the element as it is.
             */
            public static CoroutineContext minusKeyOf(Element element, Key<?> key) {
                f_2.k(key, "key");
                return f_2.b(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }
    }

    interface Key<E extends Element> {
    }

    final class ContextPlus {

        /**
         * Same merge as plusContext, but the left side may be any context.
         */
        public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
            f_2.k(context, "context");
            return context == EmptyContext.INSTANCE ? left
                    : (CoroutineContext) context.fold(left, PlusFold.INSTANCE);
        }

    }
}

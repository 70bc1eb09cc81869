/*
 * Fold step for adding contexts. Given the accumulated context and one incoming element, it drops
 * any older element with the same key and appends the new one, keeping a ContinuationInterceptor
 * at the outermost layer.
 */
package app.coroutine;

import com.bumptech.glide.manager.f_2;

import util.functional.BiMapper;
import util.lambda.ArityFunction;

/**
 * 把 element 折叠进 acc：先去掉同 Key 的旧元素，若存在拦截器则把它放到最外层。
 */
public final class PlusFold extends ArityFunction implements BiMapper {
    public static final PlusFold INSTANCE = new PlusFold();

    public PlusFold() {
        // Arity 2 matches the two arguments of map.
        super(2);
    }

    @Override
    public final Object map(Object accValue, Object elementValue) {
        CoroutineContext acc = (CoroutineContext) accValue;
        CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
        CoroutineContext combined = element;
        f_2.k(acc, "acc");
        f_2.k(combined, "element");
        CoroutineContext left = acc.minusKey(element.getKey());
        EmptyContext empty = EmptyContext.INSTANCE;
        if (left != empty) {
            int initMarker = ContinuationInterceptor.INIT_MARKER;
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor interceptor = left.get(interceptorKey);
            if (interceptor == null) {
                combined = new CombinedContext(left, element);
            } else {
                left = left.minusKey(interceptorKey);
                combined = left == empty ? new CombinedContext(element, interceptor) :
                        new CombinedContext(new CombinedContext(left, element), interceptor);
            }
        }

        return combined;
    }
}

package util.functional;

import xa.a_2;

/**
 * Represents a function that accepts one argument of type {@code P1} and produces a result
 * of type {@code R}.
 *
 * @param <P1> The type of the first and only parameter.
 * @param <R>  The type of the return value.
 */
public interface Mapper<P1, R> extends a_2<R> {
    /**
     * A function which accepts a single first param of type {@code P1}.
     *
     * @param p1 The value of the first param {@code P1} of the function call.
     * @return The result of type {@code R}.
     */
    R map(P1 p1);
}

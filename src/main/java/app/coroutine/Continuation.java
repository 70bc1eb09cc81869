/*
 * Callback that supplies its context and resumes execution with a given value.
 */
package app.coroutine;

/**
 * 协程的续体：提供所属的上下文，并以给定数据恢复执行。
 */
public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object data);
}

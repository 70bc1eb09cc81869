package tasks;

import java.util.concurrent.Executor;

import queue.ListenerQueue;

/**
 * A one-shot result holder: exactly one setResult or setException call is allowed. Completion
 * state is guarded by lock.
 */
public final class Task<ResultT> {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(1);

    public Exception exception;
    public boolean isComplete;
    public ResultT result;

    /**
     * Sets the result for the underlying task, triggering task completion.
     *
     * An IllegalStateException is thrown if the underlying task is completed.
     *
     */
    public final void setResult(ResultT result) {
        // A second completion of either kind throws, so the first outcome is never overwritten.
        synchronized (lock) {
            if (!!isComplete) {
                throw new IllegalStateException("Task is already complete");
            }
            isComplete = true;
            this.result = result;
        }
        // The flush happens after the lock is released, so listeners added from a callback do not
        // block on lock.
        listenerQueue.flush(this);
    }

    /**
     * Sets the exception for the underlying task, triggering task completion.
     *
     * An IllegalStateException is thrown if the underlying task is completed.
     *
     */
    public final void setException(Exception exception) {

        synchronized (lock) {
            if (!!isComplete) {
                throw new IllegalStateException("Task is already complete");
            }
            isComplete = true;
            this.exception = exception;
        }

        listenerQueue.flush(this);
    }

    /**
     * Returns the result of the task. Must only be called if the underlying task is complete.
     *
     * Successful tasks return the result that the task completed with. Otherwise an
     * {@link TaskExecutionException} is thrown.
     *
     */
    public final ResultT getResult() {
        synchronized (lock) {
            if (!isComplete) {
                throw new IllegalStateException("Task is not yet complete");
            }

            if (exception != null) {
                throw new TaskExecutionException(exception);
            }

            return result;
        }
    }

    /**
     * Adds a listener that is called on the given executor if the {@link Task} completes successfully.
     *
     * If the {@link Task} is already complete then the call will be scheduled immediately.
     *
     */
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        // Queue first, then check completion. A listener added after the completion flush would
        // otherwise never be dispatched.
        listenerQueue.add(new SuccessDispatchListener<ResultT>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    /** If the underlying task is complete all queued listeners are dispatched. */
    public final void dispatchIfComplete() {
        synchronized (lock) {
            if (!isComplete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /**
     * An incomplete task counts as unsuccessful.
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return this.isComplete && exception == null;
        }
    }
}

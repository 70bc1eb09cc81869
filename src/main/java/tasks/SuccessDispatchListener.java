/*
 * Forwards a completed task to an OnSuccessListener on the given executor, but only when the task
 * succeeded; a failed task is dropped without any call.
 */
package tasks;

import java.util.concurrent.Executor;

import handlers.SuccessCallbackRunnable;

/**
 * A completion listener which dispatches the task to a different listener
 */
public final class SuccessDispatchListener<ResultT> implements CompletionListener<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnSuccessListener<? super ResultT> listener;

    public SuccessDispatchListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called when a task is completed. */
    @Override
    public final void onComplete(final Task task) {
        // isSuccessful is true only when the task is complete and has no exception.
        if (task.isSuccessful()) {
            // The listener is read under the lock before the runnable is queued.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The listener runs on the executor's thread, not on the thread that completed the
            // task.
            executor.execute(new SuccessCallbackRunnable(this, task, 8, null));
        }
    }

}

package tasks;

import java.util.concurrent.Executor;

import callbacks.CompleteCallbackRunnable;

/**
 * A completion listener which dispatches the task to a different listener
 */
public final class CompleteDispatchListener<ResultT> implements CompletionListener<ResultT> {
    /**
     * Forwards every completion, successful or not, to the listener on the given executor.
     */
    public final Executor executor;
    public final Object lock = new Object();
    public final OnCompleteListener<ResultT> listener;

    public CompleteDispatchListener(Executor executor, OnCompleteListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called when a task is completed. */
    @Override
    public final void onComplete(final Task task) {
        // A listener constructed as null makes this a no-op, and nothing is posted to the
        // executor.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CompleteCallbackRunnable(this, task, 10));
    }
}

package tasks;

import java.util.concurrent.Executor;

import callbacks.FailureCallbackRunnable;

/**
 * A completion listener which dispatches the task to a different listener
 */
public final class FailureDispatchListener<ResultT> implements CompletionListener<ResultT> {
    /**
     * Forwards only non-successful completions to the failure listener on the given executor.
     */
    public final Executor executor;
    public final Object lock = new Object();
    public final OnFailureListener listener;

    public FailureDispatchListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called when a task is completed. */
    @Override
    public final void onComplete(final Task task) {
        // A successful task is ignored, so the failure listener never sees it.
        if (task.isSuccessful()) {
            return;
        }

        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new FailureCallbackRunnable(this, task, 6));
    }

}

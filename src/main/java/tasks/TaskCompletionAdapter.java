/*
 * Adapts one object to two roles, depending on the constructor used. The no-argument form owns a
 * new Task and completes it through setResult or setException. The other form forwards analytics
 * bundles to a connector through onEvent. Calling a method meant for the other role fails with
 * ClassCastException.
 */
package tasks;

import android.os.Bundle;

import analytics.AnalyticsConnector;

import events.AnalyticsEventListener;

public final class TaskCompletionAdapter implements AnalyticsEventListener {
    // Holds a Task or an AnalyticsConnector, depending on the constructor used.
    public final Object target;

    public TaskCompletionAdapter() {
        this.target = new Task<Void>();
    }

    public TaskCompletionAdapter(AnalyticsConnector analyticsConnector) {
        this.target = analyticsConnector;
    }

    /** Sets the exception for the underlying task. */
    public final void setException(Exception exception) {
        Task task = (Task) target;

        // Unlike Task.setException, a second completion returns silently instead of throwing, so
        // whichever completion comes first wins.
        synchronized (task.lock) {
            if (task.isComplete) {
                return;
            }
            task.isComplete = true;
            task.exception = exception;
        }
        // Listeners are flushed outside the lock, so their callbacks do not run while it is held.
        task.listenerQueue.flush(task);
    }

    /** Sets the result for the underlying task. */
    public final void setResult(Object result) {
        Task task = (Task) target;

        synchronized (task.lock) {
            // If the task is already complete, for example after setException, this result is
            // ignored.
            if (task.isComplete) {
                return;
            }
            task.isComplete = true;
            task.result = result;
        }
        task.listenerQueue.flush(task);
    }

    @Override
    public final void onEvent(Bundle bundle) {
        AnalyticsConnector analyticsConnectorImpl = (AnalyticsConnector) target;
        // The bundle is passed on unchanged under two fixed string arguments.
        analyticsConnectorImpl.logEvent("clx", "_ae", bundle);
    }
}

/*
 * Wraps the failure cause that Task.getResult rethrows for a failed task.
 */
package tasks;

public final class TaskExecutionException extends TaskRuntimeException {

    public TaskExecutionException(Throwable th) {
        super(th);
    }
}

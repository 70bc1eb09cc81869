/*
 * Holds shared executors; MAIN_EXECUTOR posts each command to the main thread.
 */
package tasks;

public final class TaskExecutors {

    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
}

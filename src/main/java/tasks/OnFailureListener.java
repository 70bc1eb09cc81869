package tasks;

/**
 * Receives only the exception of a failed task.
 */
public interface OnFailureListener {
    /**
     * Called when the {@link Task} fails with an exception
     *
     * @param exception The exception that occurred
     */
    void onFailure(Exception exception);
}

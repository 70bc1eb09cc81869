package tasks;

/**
 * Receives the task whether it succeeded or failed.
 */
public interface OnCompleteListener<ResultT> {
    /**
     * Called when the {@link Task} is complete.
     *
     * @param task The completed {@link Task}.
     */
    void onComplete(Task task);
}

package tasks;

/**
 * An interface for listening for when tasks are completed.
 */
public interface CompletionListener<ResultT> {

    /** Called when a task is completed. */
    void onComplete(Task task);
}

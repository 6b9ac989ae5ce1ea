package tasks;

/**
 * A piece of work kept for later; DispatchRunnable (kind 0) runs it on the thread it is posted to.
 */
public interface TaskHolder {

    void execute();
}

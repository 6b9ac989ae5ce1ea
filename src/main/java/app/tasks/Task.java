package app.tasks;

/** A step that turns its input (a database, a network state ...) into a result. */
public interface Task {
    Object execute(Object param) throws Exception;
}

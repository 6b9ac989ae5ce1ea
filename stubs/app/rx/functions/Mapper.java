package app.rx.functions;

import app.tasks.Task;

/** Stand-in: RxJava 2's Function under the name the app uses: apply runs the task's execute. */
public interface Mapper extends io.reactivex.functions.Function<Object, Object>, Task {
    @Override
    default Object apply(Object param) throws Exception {
        return execute(param);
    }
}

package du;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Stand-in: RxJava's internal Functions under a minified name (b = EMPTY_ACTION, c = emptyConsumer(), d = ON_ERROR_MISSING). */
public final class a_2 {
    public static final Action b = Functions.EMPTY_ACTION;
    public static final Consumer<Object> c = Functions.emptyConsumer();
    public static final Consumer<Throwable> d = Functions.ON_ERROR_MISSING;

    private a_2() {
    }
}

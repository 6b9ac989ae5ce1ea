package functionutil;

import io.reactivex.internal.functions.Functions;

/** Stand-in: RxJava's Functions.justFunction (any input gives one fixed value) under the name the decompiled callbacks use. */
public final class FunctionHelpers {
    private FunctionHelpers() {
    }

    public static final class ErrorConsumer<T> implements io.reactivex.functions.Function<Throwable, T> {
        private final io.reactivex.functions.Function<Object, T> function;

        public ErrorConsumer(T value) {
            this.function = Functions.justFunction(value);
        }

        @Override
        public T apply(Throwable throwable) throws Exception {
            return function.apply(throwable);
        }
    }
}

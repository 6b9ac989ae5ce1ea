package searchquery;

import io.reactivex.functions.Function;

/** A typed search text as it is searched for: trimmed, lower case. */
public final class DebounceInputOperator implements Function<String, String> {
    public static final DebounceInputOperator INSTANCE = new DebounceInputOperator();

    @Override
    public String apply(String text) {
        return text.trim().toLowerCase();
    }
}

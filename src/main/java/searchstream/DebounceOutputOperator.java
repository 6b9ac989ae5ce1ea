package searchstream;

import io.reactivex.functions.Predicate;

/** Only a text with something in it is searched for. */
public final class DebounceOutputOperator implements Predicate<String> {
    public static final DebounceOutputOperator INSTANCE = new DebounceOutputOperator();

    @Override
    public boolean test(String text) {
        return !text.isEmpty();
    }
}

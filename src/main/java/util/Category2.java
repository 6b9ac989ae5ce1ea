package util;

/** Two values of a binding together, such as the first and last day of a date range. */
public class Category2<F, S> {
    public final F first;
    public final S second;

    public Category2(F first, S second) {
        this.first = first;
        this.second = second;
    }
}

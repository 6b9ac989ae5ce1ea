package bu;

/**
 * Stand-in: RxJava's Consumer under a minified name (e = accept); hands on to io.reactivex.functions.Consumer.
 */
public interface c_2 extends io.reactivex.functions.Consumer<Object> {

    void e(Object value);

    @Override
    default void accept(Object value) {
        e(value);
    }
}

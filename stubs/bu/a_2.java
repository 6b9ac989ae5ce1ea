package bu;

/**
 * Stand-in: RxJava's Action under a minified name; hands on to io.reactivex.functions.Action (run).
 */
public interface a_2 extends io.reactivex.functions.Action {
    @Override
    void run();
}

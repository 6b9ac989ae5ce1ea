package bu;

/**
 * Stand-in: RxJava's Action under a minified name (run); hands on to io.reactivex.functions.Action.
 */
public interface a_2 extends io.reactivex.functions.Action {

    @Override
    void run();
}

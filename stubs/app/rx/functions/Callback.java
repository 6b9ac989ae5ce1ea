package app.rx.functions;

/** Stand-in: RxJava 2's Action under the name the app uses; hands on to io.reactivex.functions.Action. */
public interface Callback extends io.reactivex.functions.Action {
}

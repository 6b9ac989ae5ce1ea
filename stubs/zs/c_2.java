package zs;

/** Stand-in: Kotlin's ResultKt under its minified name (p = throwOnFailure). */
public final class c_2 {

    private c_2() {
    }

    public static void p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Stand-in under a minified name: kotlin.Unit; field a is Unit.INSTANCE itself.
package wu;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {}
}

// Stand-in under a minified name for kotlinx.coroutines.BuildersKt (launch$default): hands on to launch.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    /** launch(scope, context, start, block); bit 1 of mask: default context, bit 2: default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job g(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask, Object unused) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || !(start instanceof CoroutineStart) ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, ctx, how, block);
    }
}

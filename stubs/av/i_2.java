package av;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in: Kotlin's SuspendLambda under its minified name (l = invokeSuspend, c = create). It is the real
 * ContinuationImpl underneath; the subclass brings the function type itself (SuspendLambda's own FunctionBase
 * would clash with the raw one the decompiled subclasses name).
 */
public abstract class i_2 extends ContinuationImpl implements yu.d_2<Object> {

    public i_2(int arity, yu.d_2 completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    public abstract yu.d_2<kotlin.Unit> c(Object value, yu.d_2<?> completion);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) c(value, (yu.d_2<?>) completion);
    }
}

// Stand-in under a minified name: a ComposableLambda as the decompiled code calls it (x = invoke with three
// arguments, Z with two): hands on to the real function, turning n0.q1_2 into the real SkippableUpdater.
package u0

import androidx.compose.runtime.SkippableUpdater
import n0.q1_2

class b_2(private val real: Any) : fv.q_2<Any?, Any?, Any?, Any?>, fv.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun x(p1: Any?, p2: Any?, p3: Any?): Any? {
        val first = if (p1 is q1_2<*>) SkippableUpdater<Any?>(p1.composer) else p1
        return (real as Function3<Any?, Any?, Any?, Any?>).invoke(first, p2, p3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun Z(p1: Any?, p2: Any?): Any? = (real as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

// Stand-in under a minified name: androidx.compose.ui.layout.MeasurePolicy (a real MeasurePolicy wrapping the one
// the layout functions return).
@file:JvmName("MeasurePolicyStubs")

package o1

import androidx.compose.ui.layout.MeasurePolicy

interface t_2 : MeasurePolicy

internal data class MeasurePolicyStub(val real: MeasurePolicy) : t_2, MeasurePolicy by real

fun MeasurePolicy.asStub(): t_2 = this as? t_2 ?: MeasurePolicyStub(this)

// Stand-in under a minified name: RoundedCornerShapeKt (a(dp) = RoundedCornerShape(dp)).
@file:JvmName("g_2")

package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun a(size: Float) = f_2(RoundedCornerShape(size.dp))

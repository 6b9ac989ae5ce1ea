// Stand-in under a minified name: RoundedCornerShapeKt (a(dp) = RoundedCornerShape(dp), field a = CircleShape).
@file:JvmName("g_2")

package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun a(size: Float) = f_2(RoundedCornerShape(size.dp))

@JvmField val a = f_2(CircleShape)

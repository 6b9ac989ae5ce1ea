// Stand-in under a minified name: BorderKt (a = Modifier.border(width in dp, packed colour, shape)).
@file:JvmName("d_2")

package a0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import y0.asStub

fun a(modifier: Modifier, width: Float, color: Long, shape: Shape) =
    modifier.border(width.dp, Color(color.toULong()), shape).asStub()

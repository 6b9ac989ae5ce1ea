// Stand-in under a minified name: androidx.compose.foundation.layout.SizeKt (f fillMaxSize, g fillMaxWidth,
// h height, i size, l/m/n wrapContentWidth/Height/Size; the int is the Kotlin default mask).
@file:JvmName("a1_2")

package d0

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import y0.asStub

fun f(modifier: Modifier, fraction: Float, defaults: Int) =
    modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction).asStub()

fun g(modifier: Modifier, fraction: Float, defaults: Int) =
    modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction).asStub()

fun h(modifier: Modifier, height: Float) = modifier.height(height.dp).asStub()

fun i(modifier: Modifier, size: Float) = modifier.size(size.dp).asStub()

fun l(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, defaults: Int) =
    modifier.wrapContentWidth(if (defaults and 1 != 0) Alignment.CenterHorizontally else align!!,
        if (defaults and 2 != 0) false else unbounded).asStub()

fun m(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int) =
    modifier.wrapContentHeight(if (defaults and 1 != 0) Alignment.CenterVertically else align!!,
        if (defaults and 2 != 0) false else unbounded).asStub()

fun n(modifier: Modifier, align: Alignment?, unbounded: Boolean, defaults: Int) =
    modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align!!,
        if (defaults and 2 != 0) false else unbounded).asStub()

// Stand-in under a minified name: an R8-merged facade: p padding(all), r padding(horizontal, vertical) with
// defaults, q padding(horizontal) with defaults, s padding(start, top, end, bottom), t the same with defaults, h colorResource.
@file:JvmName("c_2")

package i

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import y0.asStub

fun p(modifier: Modifier, all: Float) = modifier.padding(all.dp).asStub()

fun r(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.padding(
    horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
    vertical = if (defaults and 2 != 0) 0.dp else vertical.dp).asStub()

fun q(modifier: Modifier, horizontal: Float, @Suppress("UNUSED_PARAMETER") defaults: Int) =
    modifier.padding(horizontal = horizontal.dp).asStub()

fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp).asStub()

fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = modifier.padding(
    if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
    if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp).asStub()

// colorResource is @Composable; called here with the caller's composer through its compiled form.
@Suppress("UNCHECKED_CAST")
fun h(id: Int, composer: Composer): Long = (colorResourceCall as Function3<Int, Composer, Int, Long>).invoke(id, composer, 0)

private val colorResourceCall: @Composable (Int) -> Long = { colorResource(it).value.toLong() }

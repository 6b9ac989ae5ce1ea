// Stand-in under a minified name: material AppBarKt (b = TopAppBar with title, navigation icon and actions, colours
// as packed values; bits 1, 4, 5, 6 of defaults: modifier, background, content colour, elevation defaulted), handed
// on to the library's.
@file:JvmName("l_2")

package i0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The changed bits are dropped and 0 is passed on, unlike the library's TopAppBar, which reads its
 * caller's changed bits to decide whether it can skip.
 */
fun b(title: (Composer, Int) -> Unit, modifier: Modifier?, navigationIcon: ((Composer, Int) -> Unit)?,
      actions: (RowScope, Composer, Int) -> Unit, backgroundColor: Long, contentColor: Long, elevation: Float,
      composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) {
    (topAppBarCall as Any as ComposableLambda).invoke(
        TopAppBarArgs(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation, defaults), composer, 0)
}

private class TopAppBarArgs(val title: (Composer, Int) -> Unit, val modifier: Modifier?,
                            val navigationIcon: ((Composer, Int) -> Unit)?, val actions: (RowScope, Composer, Int) -> Unit,
                            val backgroundColor: Long, val contentColor: Long, val elevation: Float, val defaults: Int)

private val topAppBarCall: @Composable (TopAppBarArgs) -> Unit = { a ->
    val background = if (a.defaults and 16 != 0) MaterialTheme.colors.primarySurface else Color(a.backgroundColor.toULong())
    val navigation = a.navigationIcon
    TopAppBar(
        title = { a.title(currentComposer, 0) },
        modifier = if (a.defaults and 2 != 0 || a.modifier == null) Modifier else a.modifier,
        navigationIcon = if (navigation == null) null else ({ navigation(currentComposer, 0) }),
        actions = { a.actions(this, currentComposer, 0) },
        backgroundColor = background,
        contentColor = if (a.defaults and 32 != 0) contentColorFor(background) else Color(a.contentColor.toULong()),
        elevation = if (a.defaults and 64 != 0) AppBarDefaults.TopAppBarElevation else a.elevation.dp
    )
}

// Stand-in under a minified name: CompositionLocalsKt (e_4 LocalDensity, i_4 LocalLayoutDirection).
@file:JvmName("d0_2")

package q1

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

@JvmField val e_4 = LocalDensity

@JvmField val i_4 = LocalLayoutDirection

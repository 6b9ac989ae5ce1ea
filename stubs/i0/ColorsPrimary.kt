// Part of the stand-in i0/w_2 (material ColorsKt): reads Colors.primary as a packed colour for Java callers.
@file:JvmName("ColorsPrimary")

package i0

import androidx.compose.material.Colors

fun primary(colors: Colors): Long = colors.primary.value.toLong()

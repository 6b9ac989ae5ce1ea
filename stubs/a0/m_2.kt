// Stand-in under a minified name: ClickableKt (c = clickable with Kotlin defaults).
@file:JvmName("m_2")

package a0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import y0.asStub

@JvmName("c")
fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int) =
    modifier.clickable(if (defaults and 1 != 0) true else enabled, onClickLabel, role, onClick).asStub()

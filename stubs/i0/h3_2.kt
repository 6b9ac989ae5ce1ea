// Stand-in under a minified name: material TextKt (c = Text with the parameters the code passes, a_5 =
// LocalTextStyle; font style, weight and family under their minified names a2.f_2, h_2, d_2); hands on to the real
// material Text.
@file:JvmName("h3_2")

package i0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@JvmField val a_5 = LocalTextStyle

@Composable
@JvmName("c")
fun c(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: a2.f_2? = null,
    fontWeight: a2.h_2? = null,
    fontFamily: a2.d_2? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: f2.c_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    Text(text, modifier, color, fontSize, fontStyle?.real, fontWeight?.real, fontFamily?.real, letterSpacing, textDecoration, textAlign?.real,
        lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style)
}

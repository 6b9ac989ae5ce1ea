/*
 * Wraps BasicTextField as a single-line field that keeps no text of its own: the caller owns text
 * and must feed each onValueChange result back in as text, or typing has no visible effect.
 */
package components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A one-line search field: the hint shows while it is empty; each change goes to onValueChange. */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    hint: String,
    text: String,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit
) {
    // The hint uses textStyle's colour with alpha set to 0.6 and shows only while text is empty;
    // field() is still called every time so the editable text and cursor stay.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        textStyle = textStyle,
        singleLine = true,
        decorationBox = { field ->
            if (text.isEmpty()) Text(hint, style = textStyle, color = textStyle.color.copy(alpha = 0.6f))
            field()
        }
    )
}

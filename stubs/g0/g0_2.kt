// Stand-in under a minified name: foundation's KeyboardOptions (capitalization, autoCorrect, keyboardType,
// imeAction as their int values), handed on as the real one (real).
package g0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class g0_2(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    @Suppress("DEPRECATION")
    val real = KeyboardOptions(
        capitalization = when (capitalization) { 1 -> KeyboardCapitalization.Characters; 2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences; else -> KeyboardCapitalization.None },
        autoCorrect = autoCorrect,
        keyboardType = when (keyboardType) { 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
            // Codes 8 and 9, NumberPassword and Decimal in Compose, fall to Text in this stub
            // instead of giving those types.
            5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text },
        imeAction = when (imeAction) { 0 -> ImeAction.None; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
            5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default }
    )
}

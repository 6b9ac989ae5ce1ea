/*
 * Shows a modal dialog with the title above one full-width tappable row per item. Tapping row i
 * calls onSelect(i) and does not close the dialog, so closing is left to the caller; a back press
 * or an outside tap calls onDismiss.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A dialog with a title and a list of choices: a tap hands the choice's index to onSelect. */
@Composable
fun ListDialog(title: String, items: List<String>, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                Text(title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
                // The value passed on is the item's position in items, so duplicate labels still
                // give distinct choices.
                items.forEachIndexed { index, item ->
                    Text(item, modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }
                        .padding(horizontal = 24.dp, vertical = 12.dp))
                }
            }
        }
    }
}

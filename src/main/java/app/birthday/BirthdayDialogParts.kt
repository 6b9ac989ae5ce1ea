package app.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.velrobex.mexicocalendar.R
import common.SharedComposables
import java.util.Calendar

/** The name field of the birthday dialog. */
object BirthdayTextField {
    @JvmStatic
    fun valueOf(state: MutableState<String>): String = state.value

    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        hint: String,
        textStyle: TextStyle,
        keyboardOptions: g0.g0_2,
        keyboardActions: g0.f0_2,
        singleLine: Boolean,
        maxLines: Int = Int.MAX_VALUE
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            placeholder = { Text(hint, style = textStyle, color = textStyle.color.copy(alpha = 0.6f)) },
            keyboardOptions = keyboardOptions.real,
            keyboardActions = keyboardActions.real,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines,
            colors = TextFieldDefaults.textFieldColors(textColor = textStyle.color, cursorColor = textStyle.color)
        )
    }
}

/** "Next" on the name's keyboard: the keyboard closes and the date picker opens. */
class NameNextAction(
    private val focusManager: FocusManager,
    private val onDateSelected: (Calendar) -> Unit,
    private val calendar: Calendar,
    private val nameState: MutableState<String>
) : fv.l_2<KeyboardActionScope, Unit> {
    override fun A(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        onDateSelected(calendar)
    }
}

/** Each change of the typed name goes into the dialog's name state. */
class NameChangeHandler(private val nameState: MutableState<String>) : fv.l_2<String, Unit> {
    override fun A(name: String) {
        nameState.value = name
    }
}

/** The date button: the date picker opens at the dialog's date. */
class DateClickHandler(private val onDateSelected: (Calendar) -> Unit, private val calendar: Calendar) : fv.a_2<Unit> {
    override fun p() = onDateSelected(calendar)
}

/** The Add/Save button: the typed name and the chosen date are saved. */
class FeedbackListener(
    private val onSave: (String, Calendar) -> Unit,
    private val calendar: Calendar,
    private val nameState: MutableState<String>
) : fv.a_2<Unit> {
    override fun p() = onSave(nameState.value, calendar)
}

/** Label of the dialog's Cancel button. */
class DismissButtonContent(color: Long) : (RowScope, Composer, Int) -> Unit by SharedComposables.rowContent({
    Text(stringResource(R.string.cancel), color = Color(color.toULong()))
})

package birthdayscreen

import app.birthday.BirthdayListItem
import com.velrobex.calendardatamodel.model.birthday.Birthday

/** What the birthday screen shows: nothing read yet, or the upcoming birthdays and the list rows. */
sealed class BirthdayState {
    object Idle : BirthdayState()

    data class Loaded(val upcoming: List<Birthday>, val items: List<BirthdayListItem>) : BirthdayState()
}

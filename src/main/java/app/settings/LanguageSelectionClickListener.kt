/*
 * Shows a language picker when a settings preference is clicked. The host activity's
 * language_selections strings become the dialog items, and DialogClickListener gets the same array
 * and the activity so it can act on the tapped entry.
 */
package app.settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.calendar.celldetails.DialogClickListener
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity

class LanguageSelectionClickListener(val fragment: SettingsPreferenceFragment) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = fragment.requireActivity() as SettingsActivity
        val languageSelectionsWithStringRes = activity.resources.getStringArray(R.array.language_selections)
        val languageSelections = languageSelectionsWithStringRes.toList().toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.select_language)
        builder
            .setItems(languageSelections, DialogClickListener(languageSelections, activity))
            .create()
            .show()
        // Returning true reports the click as handled.
        return true
    }
}

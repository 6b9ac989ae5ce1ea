/*
 * Shows a theme picker when a settings preference is clicked, with the theme_selections strings as
 * the items. MainClickListener receives the same array and the activity to act on the chosen
 * entry.
 */
package app.settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.ui.clicks.MainClickListener
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity

class ThemeSelectionClickListener(val fragment: SettingsPreferenceFragment) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = fragment.requireActivity() as SettingsActivity
        val themeSelectionsWithStringRes = activity.resources.getStringArray(R.array.theme_selections)
        // The String array is copied into a CharSequence array because
        // AlertDialog.Builder.setItems takes CharSequence items.
        val themeSelections = themeSelectionsWithStringRes.toList().toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.select_theme)
        builder
            .setItems(themeSelections, MainClickListener(themeSelections, activity))
            .create()
            .show()
        return true
    }
}

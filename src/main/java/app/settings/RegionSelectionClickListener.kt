/*
 * Shows a region picker when a settings preference is clicked. It lists the
 * array_regions_include_all strings and hands the tap to SettingsDialogClickListener, together
 * with the activity and the constant 1.
 */
package app.settings

import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity
import settings2.SettingsDialogClickListener

class RegionSelectionClickListener(val fragment: SettingsPreferenceFragment) :
    Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is a SettingsActivity.
        val activity = fragment.requireActivity() as SettingsActivity
        val regionsWithStringRes = activity.resources.getStringArray(R.array.array_regions_include_all)
        val regions = regionsWithStringRes.toList().toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.select_region)
        builder
            .setItems(regions, SettingsDialogClickListener(activity, 1))
            .create()
            .show()
        return true
    }
}

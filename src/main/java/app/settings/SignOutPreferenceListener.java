/*
 * On a click, asks the hosting SettingsActivity to show a sign-out confirmation dialog with OK and
 * Cancel buttons. The dialog's click handling goes to a SettingsDialogClickListener built with the
 * activity and 4.
 */
package app.settings;

import androidx.preference.Preference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import settings2.SettingsDialogClickListener;

public class SignOutPreferenceListener
  implements Preference.OnPreferenceClickListener
{
  public final SettingsPreferenceFragment fragment;
  
  public SignOutPreferenceListener(SettingsPreferenceFragment paramSettingsPreferenceFragment)
  {
    fragment = paramSettingsPreferenceFragment;
  }
  
  @Override
  public boolean onPreferenceClick(Preference paramPreference)
  {
    // The cast needs the fragment to be hosted in a SettingsActivity, or a ClassCastException is
    // thrown.
    SettingsActivity localSettingsActivity = (SettingsActivity)fragment.requireActivity();
    localSettingsActivity.showAlertDialog(localSettingsActivity.getString(R.string.account_screen_sign_out_prompt_title), localSettingsActivity.getString(R.string.account_screen_sign_out_prompt_message), localSettingsActivity.getString(android.R.string.ok), localSettingsActivity.getString(android.R.string.cancel), new SettingsDialogClickListener(localSettingsActivity, 4), null);
    // Returning true marks the click as handled.
    return true;
  }
}

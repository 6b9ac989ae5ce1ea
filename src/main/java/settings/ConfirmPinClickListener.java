/*
 * Checks a PIN typed into a dialog's edit text. When it matches a fixed value, the settings screen
 * is asked to consume the remove-ads purchase, and any other entry shows an error message.
 */
package settings;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.calendar.callbacks.SettingsSyncTask;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import iap.ConsumeCallback;

import checks.Preconditions;

public final class ConfirmPinClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialogs.Listener owner;
    public final View view;

    public ConfirmPinClickListener(ChoiceDialogs.Listener pinListener, View view) {
        this.owner = pinListener;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button's index is ignored.
        ChoiceDialogs.Listener pinListener = this.owner;
        Editable text = ((EditText) this.view.findViewById(R.id.edit_text)).getText();
        // The listener must be a SettingsSyncTask whose payload is a SettingsActivity and whose
        // source is a ConsumeCallback, or these casts fail.
        SettingsSyncTask settingsSyncTask = (SettingsSyncTask) pinListener;
        SettingsActivity settingsActivity = (SettingsActivity) settingsSyncTask.payload;
        ConsumeCallback callback = (ConsumeCallback) settingsSyncTask.source;
        SettingsActivity.Companion companion = SettingsActivity.Companion;
        Preconditions.checkParameterIsNotNull(settingsActivity, "this$0");
        Preconditions.checkParameterIsNotNull(callback, "$callback");
        // The whole text is compared, so surrounding spaces make the match fail.
        if (Preconditions.areEqual(text.toString(), "1919")) {
            // On a match, the remove-ads purchase is consumed (consumePurchase) with the
            // callback.
            settingsActivity.consumePurchase(true, settingsActivity.removeAdsSkuId, callback);
        } else {
            settingsActivity.showMessage("error");
        }
    }
}

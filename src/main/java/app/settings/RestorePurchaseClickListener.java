/*
 * Click listener that asks the host SettingsActivity to restore purchases. The anonymous callback
 * closes over that activity, so each outcome acts on it: it sets the ads state and opens a dialog,
 * or it passes the failure to the view model's error handling.
 */
package app.settings;

import androidx.preference.Preference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import app.ads2.RemoveAdsState;
import iap.RestorePurchaseCallback;

/**
 * Looks for a remove-ads purchase of this account: restored (ads removed, success dialog), none found, or the error.
 */
public final class RestorePurchaseClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public RestorePurchaseClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The variable is final so the anonymous callback can capture it; the cast assumes a
        // SettingsActivity host.
        final SettingsActivity activity = (SettingsActivity) fragment.requireActivity();
        activity.restorePurchase(new RestorePurchaseCallback() {
            @Override
            public void onRetrieved(boolean isPurchased, String message) {
                if (isPurchased) {
                    RemoveAdsState.setStatus(activity, RemoveAdsState.Status.NO);
                    activity.showRestorePurchaseSuccessDialog(false);
                } else {
                    activity.showNoPurchaseFoundDialog();
                }
            }

            @Override
            public void onRetrievedWithData(boolean isPurchased, String message, String jsonInAppPurchaseData) {
                // The purchase JSON is dropped, so this outcome takes exactly the same path as
                // onRetrieved.
                onRetrieved(isPurchased, message);
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.getViewModel().handleError(throwable);
            }
        });
        return true;
    }
}

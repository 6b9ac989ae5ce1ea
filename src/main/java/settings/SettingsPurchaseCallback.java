package settings;

import app.ads2.RemoveAdsState;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import iap.PurchaseCallback;

/** Answer of the remove-ads purchase started from the settings screen: thanks on a purchase, else the error. */
public final class SettingsPurchaseCallback implements PurchaseCallback {
    public final SettingsViewModel viewModel;

    public SettingsPurchaseCallback(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPurchased() {
        RemoveAdsState.setStatus(viewModel.context, RemoveAdsState.Status.NO);
        if (viewModel.navigator != null) {
            viewModel.navigator.showRemoveAdsThankYouDialog();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        viewModel.handleError(throwable);
    }
}

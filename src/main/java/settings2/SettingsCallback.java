package settings2;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsNavigator;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import io.reactivex.functions.Consumer;

/**
 * Result of the settings re-fetch that the settings retry dialog starts (app.ui.clicks.DialogClickListener):
 * kind 1 the fetched settings, kind 2 the error.
 */
public final class SettingsCallback implements Consumer<Object> {

    private final SettingsViewModel viewModel;
    private final int kind;

    public SettingsCallback(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        SettingsNavigator navigator = viewModel.navigator;
        if (navigator != null) {
            navigator.hideLoading();
        }
        if (kind == 2) {
            viewModel.handleError((Throwable) result);
        } else {
            viewModel.onScreenReady();
        }
    }
}

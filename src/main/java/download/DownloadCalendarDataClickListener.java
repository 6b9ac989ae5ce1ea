/*
 * Starts the calendar data download when its dialog button is pressed and uses the view model's
 * navigator to show the spinner and then reopen the main screen. The subscription is added to the
 * view model's CompositeDisposable, so disposing that container cancels it.
 */
package download;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsNavigator;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/**
 * The download button of the settings screen's new-calendar-data prompt: downloads the data, then opens the main
 * screen again with it (or shows the error).
 */
public final class DownloadCalendarDataClickListener implements DialogInterface.OnClickListener {
    public final SettingsViewModel viewModel;

    public DownloadCalendarDataClickListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsNavigator navigator = viewModel.navigator;
        // With no navigator the download still starts, just without a spinner.
        if (navigator != null) {
            navigator.showLoading();
        }
        // The download runs on the io scheduler, and both callbacks are delivered on the ui
        // scheduler.
        viewModel.compositeDisposable.add(viewModel.dataManager.downloadCalendarData()
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.ui())
                .subscribe(() -> {
                    // Read from the field again instead of reusing navigator, since the field can
                    // change while the download runs.
                    if (viewModel.navigator != null) {
                        viewModel.navigator.hideLoading();
                        viewModel.navigator.reopenMainScreen();
                    }
                }, throwable -> {
                    if (viewModel.navigator != null) {
                        viewModel.navigator.hideLoading();
                    }
                    // The error reaches handleError even when no navigator is attached.
                    viewModel.handleError(throwable);
                }));
    }
}

/*
 * Holds the details dialog's item and its visibility flag for binding. The item's two callbacks
 * become navigator calls: the main action closes the dialog, and a secondary tap opens a nested
 * title-and-description dialog.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.almanac.model.AlmanacDetailsItem;
import app.data.DataManager;
import rx.SchedulerProvider;

/** The almanac details dialog: one details list, its close and explain actions. */
public class AlmanacDetailsViewModel extends BaseViewModel<DataManager, AlmanacDetailsCallback> {

    public final AlmanacDetailsItem detailsItem = new AlmanacDetailsItem();
    /**
     * Starts false, so the content stays hidden until something sets this flag.
     */
    public final ObservableBoolean isContentVisible = new ObservableBoolean(false);
    public final AlmanacDetailsItem.Callbacks detailsListener = new AlmanacDetailsItem.Callbacks() {
        @Override
        public void onAction() {
            // If navigator is still null when the item calls back, this throws
            // NullPointerException.
            navigator.closeDialog();
        }

        @Override
        public void onSecondaryClick(String title, String description) {
            navigator.showDetails(title, description);
        }
    };

    public AlmanacDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

/*
 * Holds a notice's content as observable fields for the dialog's layout. Every field starts empty
 * or hidden.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

/** A notice: its title and message, and its image and website when it has them. */
public class NotificationViewModel extends BaseViewModel<DataManager, NotificationActions> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> websiteUrl = new ObservableField<>("");
    /**
     * The visibility flags are separate from the URLs, so setting imageUrl or websiteUrl alone
     * doesn't show the image or the link.
     */
    public final ObservableBoolean imageVisible = new ObservableBoolean(false);
    public final ObservableBoolean websiteVisible = new ObservableBoolean(false);

    public NotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

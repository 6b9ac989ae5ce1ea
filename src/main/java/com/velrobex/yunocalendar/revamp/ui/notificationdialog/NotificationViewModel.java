package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

/** A notice: its title and message, and its image and website when it has them. */
public class NotificationViewModel extends BaseViewModel<DataManager, NotificationActions> {
    public final n3.f_2<String> title = new n3.f_2<>("");
    public final n3.f_2<String> message = new n3.f_2<>("");
    public final n3.f_2<String> imageUrl = new n3.f_2<>("");
    public final n3.f_2<String> websiteUrl = new n3.f_2<>("");
    public final ObservableBoolean imageVisible = new ObservableBoolean(false);
    public final ObservableBoolean websiteVisible = new ObservableBoolean(false);

    public NotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

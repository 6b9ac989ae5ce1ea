package com.velrobex.yunocalendar.revamp.ui.splash;

import androidx.databinding.ObservableField;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;
import startup.SplashNavigator;

/** The splash screen's texts (title, copyright line, version) and the screen it drives at start-up. */
public final class SplashViewModel extends BaseViewModel<DataManager, SplashNavigator> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> descriptionText = new ObservableField<>("");
    public final ObservableField<String> versionText = new ObservableField<>("");

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

package com.velrobex.yunocalendar.revamp.ui.loadingdialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import loadingdialog.LoadingDialogListener;
import rx.SchedulerProvider;

/**
 * The loading dialog's state under the names its binding reads: the bar's maximum and progress, the day being loaded
 * ("dd MMM yyyy") as its message, and whether the bar shows (showProgress while isLoading); LoadingDialogFragment
 * sets the same fields under its own names.
 */
public class LoadingDialogViewModel extends BaseViewModel<DataManager, Object> {

    public final ObservableInt maxProgress = new ObservableInt(100);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean showProgress = new ObservableBoolean(true);

    public final ObservableInt maxValue = maxProgress;
    public final ObservableInt progressValue = progress;
    public final ObservableField<String> dateText = message;
    public final ObservableBoolean displayProgressBar = showProgress;
    public LoadingDialogListener listener;

    public LoadingDialogViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The dialog is shown while something loads; it is closed, not hidden, when the load ends.
        setIsLoading(true);
    }
}

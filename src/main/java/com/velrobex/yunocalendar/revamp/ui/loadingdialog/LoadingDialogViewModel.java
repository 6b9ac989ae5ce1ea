package com.velrobex.yunocalendar.revamp.ui.loadingdialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.util.Calendar;

import app.data.DataManager;
import formatter.DateFormatter;
import loadingdialog.LoadingDialogListener;
import rx.SchedulerProvider;

/**
 * The loading dialog's state under the names its binding reads: the bar's maximum and progress, the day being loaded
 * ("dd MMM yyyy") as its message, and whether the bar shows (showProgress while isLoading).
 */
public class LoadingDialogViewModel extends BaseViewModel<DataManager, Object> {

    /** Progress at or above which a hide request closes the dialog. */
    public static final int DISMISS_THRESHOLD = 20;

    public final ObservableInt maxProgress = new ObservableInt(100);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean showProgress = new ObservableBoolean(true);
    public LoadingDialogListener listener;

    public LoadingDialogViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // The dialog is shown while something loads; it is closed, not hidden, when the load ends.
        setIsLoading(true);
    }

    /** Whether an event is for the followed year and (1-based) month; month -1 follows the whole year. */
    public static boolean isFollowed(LoadingProgressBarEvent event, int year, int month) {
        Calendar day = event.getCalendar();
        if (day == null || day.get(Calendar.YEAR) != year) {
            return false;
        }
        return month == -1 || month == day.get(Calendar.MONTH) + 1;
    }

    /**
     * Shows an event's progress. Returns true when the dialog should close: the progress reached the threshold and the
     * event hides the bar.
     */
    public boolean onProgress(LoadingProgressBarEvent event) {
        maxProgress.set(event.getMaxValue());
        progress.set(event.getProgressValue());
        message.set(DateFormatter.format(event.getCalendar().getTime(), "dd MMM yyyy"));
        showProgress.set(event.isDisplayProgressBar());
        return progress.get() >= DISMISS_THRESHOLD && !event.isDisplayProgressBar();
    }
}

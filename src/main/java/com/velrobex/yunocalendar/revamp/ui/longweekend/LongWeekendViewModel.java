package com.velrobex.yunocalendar.revamp.ui.longweekend;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import app.data.DataManager;
import rx.SchedulerProvider;
import ui.longweekend.LongWeekendSubscriber;

/** Backs a year's long weekends page: loads the year and hands it to the page; the region prompt and title. */
public class LongWeekendViewModel extends BasePresenter<LongWeekendView> {
    public final ObservableBoolean showNoSelectedRegionPrompt = new ObservableBoolean(false);
    public final ObservableField<String> selectedRegionText = new ObservableField<>("");
    public final ObservableField<String> viewTitle = new ObservableField<>("");
    public final ObservableBoolean showToolbar = new ObservableBoolean(false);

    public LongWeekendViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setShowToolbar(boolean show) {
        showToolbar.set(show);
    }

    /** Loads the year's long weekends (of the special holidays when [isSpecialScreen]); the page shows them. */
    public void loadLongWeekends(int year, boolean isSpecialScreen, String holidaysType) {
        setIsLoading(true);
        compositeDisposable.add(dataManager.getLongWeekendYear(year, isSpecialScreen, holidaysType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new LongWeekendSubscriber(this, 0), new LongWeekendSubscriber(this, 1)));
    }
}

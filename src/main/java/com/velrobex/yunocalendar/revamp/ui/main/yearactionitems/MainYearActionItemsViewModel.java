package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.calendar.util.CalendarUtils;
import app.data.DataManager;
import rx.SchedulerProvider;

/** The year-actions tab: the years the calendar data covers, one page each. */
public class MainYearActionItemsViewModel extends BaseViewModel<DataManager, YearActionItemsView> {

    public MainYearActionItemsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** Shows the data's years once. */
    public void loadYears() {
        if (!dataLoaded.get() && navigator != null) {
            navigator.showYears(CalendarUtils.getAvailableYears(context));
            setDataLoaded(true);
            setIsLoading(false);
        }
    }
}

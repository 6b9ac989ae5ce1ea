/*
 * Gives the year-gallery tab its years: loadYears asks CalendarUtils for the years the calendar
 * data covers and passes them to the navigator.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.calendar.util.CalendarUtils;
import app.data.DataManager;
import rx.SchedulerProvider;

/** The year-gallery tab: the years the calendar data covers, a page each. */
public class MainSolbeTroItemsViewModel extends BaseViewModel<DataManager, MainSolbeTroItemsContract> {

    public MainSolbeTroItemsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadYears() {
        // Each call passes the years again; nothing records that they were already shown.
        navigator.onYearsLoaded(CalendarUtils.getAvailableYears(context));
    }
}

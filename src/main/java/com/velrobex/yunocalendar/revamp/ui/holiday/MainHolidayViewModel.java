package com.velrobex.yunocalendar.revamp.ui.holiday;

import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

import app.data.DataManager;
import io.reactivex.Single;
import rx.SchedulerProvider;

/** The holidays screen: a page per year of the calendar data; the shown page reloads after a short wait. */
public class MainHolidayViewModel extends BasePresenter<HolidayView> {

    public MainHolidayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** The page at this position reloads after delay milliseconds (tab change, return to the screen). */
    public void refresh(int page, long delay) {
        compositeDisposable.add(Single.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(ignored -> {
                    setIsLoading(false);
                    navigator.refreshPage(page);
                }, this::handleError));
    }
}

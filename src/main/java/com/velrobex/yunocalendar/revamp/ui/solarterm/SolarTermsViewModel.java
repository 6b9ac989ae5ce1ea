/*
 * Loads one year's solar terms through the data manager off the main thread and publishes them on
 * the UI thread into solarTerms, with month header rows added by SolarTermCalculator.
 * isProgressing stays set for the length of the request, and hasContent and the presenter's empty
 * and loaded flags report the outcome. A failure goes to the navigator when one is attached.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;

import app.data.DataManager;
import rx.SchedulerProvider;
import solarterms.SolarTermsView;
import sync.remote.SolarTermCalculator;

/** The 24 solar terms of a year, in date order under a header per month, for the solar terms list. */
public class SolarTermsViewModel extends BasePresenter<SolarTermsView> {

    public final androidx.databinding.g_2<SolarTerm> solarTerms = new androidx.databinding.g_2<>();
    public final ObservableBoolean isProgressing = new ObservableBoolean(false);
    public final ObservableBoolean hasContent = new ObservableBoolean(false);

    public SolarTermsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadSolarTerms(int year) {
        isProgressing.set(true);
        compositeDisposable.add(dataManager.getSolarTerms(year)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(terms -> {
                    // Cleared first, so loading another year replaces the list instead of
                    // appending to it.
                    solarTerms.clear();
                    solarTerms.addAll(SolarTermCalculator.withMonthHeaders(terms));
                    isProgressing.set(false);
                    // Judged by the raw terms, not by the list with headers.
                    hasContent.set(!terms.isEmpty());
                    setIsEmpty(terms.isEmpty());
                    setIsLoaded(true);
                }, throwable -> {
                    isProgressing.set(false);
                    hasContent.set(false);
                    setIsEmpty(true);
                    if (navigator != null) {
                        navigator.handleError(throwable);
                    }
                }));
    }
}

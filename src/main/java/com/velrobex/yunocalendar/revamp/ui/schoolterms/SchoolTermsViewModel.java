package com.velrobex.yunocalendar.revamp.ui.schoolterms;

import android.app.Activity;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import crash.CrashReporter;
import rx.SchedulerProvider;

/**
 * View model of the school terms page (fragment_school_terms); its binding (SchoolTermsRegionBinding) takes it as
 * variable 1 and binds nothing from it.
 */
public class SchoolTermsViewModel extends BaseViewModel<DataManager, Object> {
    public SchoolTermsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** Reads the region's additional information (calendar data) and opens its region picker. */
    public void openRegionPicker(Activity activity) {
        compositeDisposable.add(dataManager.getRegionAdditionalInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(info -> RegionAdditionalInfoRegionPickerActivity.Companion.start(activity, info),
                        CrashReporter::logException));
    }
}

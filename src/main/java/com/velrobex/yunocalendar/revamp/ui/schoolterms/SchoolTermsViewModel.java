package com.velrobex.yunocalendar.revamp.ui.schoolterms;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

/**
 * View model of the school terms page (fragment_school_terms); its binding (SchoolTermsRegionBinding) takes it as
 * variable 1 and binds nothing from it.
 */
public class SchoolTermsViewModel extends BaseViewModel<DataManager, Object> {
    public SchoolTermsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

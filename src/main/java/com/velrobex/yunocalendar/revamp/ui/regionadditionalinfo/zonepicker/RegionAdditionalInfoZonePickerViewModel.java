package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

import androidx.databinding.g_2;

/**
 * State of the zone picker of a region's extra information (bound by ZonePickerBinding): the zone names.
 */
public class RegionAdditionalInfoZonePickerViewModel extends BaseViewModel<DataManager, Object> {

    public final g_2<String> zoneName = new g_2<>();

    public RegionAdditionalInfoZonePickerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

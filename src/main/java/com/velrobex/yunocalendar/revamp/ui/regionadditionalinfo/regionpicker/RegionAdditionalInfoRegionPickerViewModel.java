package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker;

import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import app.data.DataManager;
import rx.SchedulerProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.g_2;

/**
 * State of the region picker of a region's extra information (bound by RegionPickerBinding): title, header
 * image placeholder, the names to choose from and the loading state.
 */
public class RegionAdditionalInfoRegionPickerViewModel extends BaseViewModel<DataManager, Object> {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableInt loadImagePlaceholder = new ObservableInt(0);
    public final g_2<String> itemNames = new g_2<>();

    public RegionAdditionalInfoRegionPickerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

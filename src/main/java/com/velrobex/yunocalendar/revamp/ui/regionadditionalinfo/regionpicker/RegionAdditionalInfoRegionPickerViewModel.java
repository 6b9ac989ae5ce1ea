package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;
import com.velrobex.yunolibrary.ui.base.BaseView;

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
public class RegionAdditionalInfoRegionPickerViewModel extends BasePresenter<BaseView> {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableInt loadImagePlaceholder = new ObservableInt(0);
    public final g_2<String> itemNames = new g_2<>();
    public RegionAdditionalInfo regionAdditionalInfo;

    public RegionAdditionalInfoRegionPickerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /** Shows the information's title and the names of its regions. */
    public void setRegionAdditionalInfo(RegionAdditionalInfo info) {
        regionAdditionalInfo = info;
        title.set(info.title);
        itemNames.clear();
        for (RegionAdditionalInfo.Region region : info.regions) {
            itemNames.add(region.name);
        }
    }
}

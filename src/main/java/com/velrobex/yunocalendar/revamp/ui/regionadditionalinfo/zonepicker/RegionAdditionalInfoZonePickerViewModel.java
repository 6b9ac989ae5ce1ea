package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter;
import com.velrobex.yunolibrary.ui.base.BaseView;

import app.data.DataManager;
import preferences.AppPreferences;
import rx.SchedulerProvider;

import androidx.databinding.g_2;

/**
 * State of the zone picker of a region's extra information (bound by ZonePickerBinding): the zone names.
 */
public class RegionAdditionalInfoZonePickerViewModel extends BasePresenter<BaseView> {

    public final g_2<String> zoneName = new g_2<>();
    public RegionAdditionalInfo.Region region;

    public RegionAdditionalInfoZonePickerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setRegion(RegionAdditionalInfo.Region region) {
        this.region = region;
        zoneName.clear();
        for (RegionAdditionalInfo.Zone zone : region.zones) {
            zoneName.add(zone.name);
        }
    }

    /** Keeps the zone's schedule image, which the home tab's region card and the school terms page show. */
    public void selectZone(int position) {
        RegionAdditionalInfo.Zone zone = region.zones.get(position);
        int imageResourceId = context.getResources().getIdentifier(zone.imageName, "drawable", context.getPackageName());
        AppPreferences.putString(context, "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL",
                new Gson().toJson(new GalleryItem(region.name + " - " + zone.name, imageResourceId)));
    }
}

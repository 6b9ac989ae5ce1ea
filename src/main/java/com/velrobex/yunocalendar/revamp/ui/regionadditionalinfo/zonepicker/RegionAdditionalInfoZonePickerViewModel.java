package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import androidx.databinding.g_2;

/**
 * State of the zone picker of a region's extra information (bound by ZonePickerBinding): the zone names.
 */
public class RegionAdditionalInfoZonePickerViewModel {

    public final g_2<String> zoneName = new g_2<>();
}

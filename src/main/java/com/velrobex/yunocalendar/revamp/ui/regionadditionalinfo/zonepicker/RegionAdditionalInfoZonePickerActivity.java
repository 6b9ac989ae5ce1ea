package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velrobex.mexicocalendar.R;

import app.databinding.ZonePickerBaseBinding;

/**
 * Picks the zone of a region's additional information (activity_region_additional_info_zone_picker, bound by
 * ZonePickerBinding). No screen opens it yet and no zone data exists, so it shows the page with its toolbar only.
 */
public class RegionAdditionalInfoZonePickerActivity extends AppCompatActivity {

    public ZonePickerBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_region_additional_info_zone_picker);
        setSupportActionBar(binding.toolbar);
    }
}

package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

/** Picks the region of a region's additional information; opened with the information to pick from. */
public class RegionAdditionalInfoRegionPickerActivity extends AppCompatActivity {
    public static final String EXTRA_REGION_ADDITIONAL_INFO = "regionAdditionalInfo";

    public static final RegionPickerCompanion Companion = new RegionPickerCompanion();

    public static final class RegionPickerCompanion {
        private RegionPickerCompanion() {}

        public void start(Activity activity, RegionAdditionalInfo regionAdditionalInfo) {
            Intent intent = new Intent(activity, RegionAdditionalInfoRegionPickerActivity.class);
            intent.putExtra(EXTRA_REGION_ADDITIONAL_INFO, regionAdditionalInfo);
            activity.startActivity(intent);
        }
    }
}

/*
 * Lists the zones of the region passed in the intent and titles the screen with the region's name.
 * Tapping row n makes the view model store zone n's schedule image in preferences. The screen then
 * finishes with RESULT_OK, which tells the region picker to close as well. Injection precedes
 * super.onCreate, and the view model is fetched once through the component-backed factory.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity;

import java.util.ArrayList;

import app.databinding.ZonePickerBaseBinding;
import app.pelranex.StringAdapter;
import components.HiltComponents;

/**
 * Picks the zone of a region of a region's additional information (the region in the intent); the chosen zone's
 * schedule is kept and the screen ends with RESULT_OK.
 */
public class RegionAdditionalInfoZonePickerActivity extends YunoCalendarAuthAdsBaseActivity<ZonePickerBaseBinding, RegionAdditionalInfoZonePickerViewModel> {
    /**
     * The region picker writes the chosen Region under this key.
     */
    public static final String EXTRA_REGION = "region";

    private RegionAdditionalInfoZonePickerViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_zone_picker;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public RegionAdditionalInfoZonePickerViewModel getViewModel() {
        // Created on first use through ViewModelProvider, then reused from the field.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RegionAdditionalInfoZonePickerViewModel.class);
        }
        return viewModel;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate, so this activity is injected before the base's onCreate
        // runs.
        HiltComponents.activityComponent(this).injectRegionAdditionalInfoZonePickerActivity(this);
        super.onCreate(savedInstanceState);
        setSupportActionBar(viewDataBinding.toolbar);
        StringAdapter adapter = new StringAdapter(new ArrayList<>());
        // Row position indexes region.zones, whose names setRegion adds in the same order.
        adapter.listener = position -> {
            // The choice is saved before finishing, so it is stored by the time the region picker
            // sees RESULT_OK.
            getViewModel().selectZone(position);
            setResult(RESULT_OK);
            finish();
        };
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The region extra is required: setRegion walks region.zones.
        getViewModel().setRegion((RegionAdditionalInfo.Region) getIntent().getSerializableExtra(EXTRA_REGION));
        // Must follow setRegion, which sets the region read here.
        setTitle(getViewModel().region.name);
    }
}

/*
 * Lists the regions of a RegionAdditionalInfo taken from the intent extra, with the view model
 * holding the info and the row names. Tapping row n opens the zone picker for regions.get(n) and
 * waits for its result. If that picker returns RESULT_OK, this picker finishes too, so choosing a
 * zone closes both screens. Injection runs before super.onCreate. The view model is created lazily
 * through the component-backed factory.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity;

import java.util.ArrayList;

import app.databinding.RegionPickerBindingBase;
import app.pelranex.StringAdapter;
import components.HiltComponents;

/**
 * Picks the region of a region's additional information, opened with the information to pick from; a region
 * opens its zone picker, and a zone chosen there ends this screen too.
 */
public class RegionAdditionalInfoRegionPickerActivity extends YunoCalendarAuthAdsBaseActivity<RegionPickerBindingBase, RegionAdditionalInfoRegionPickerViewModel> {
    /**
     * The key is shared by Companion.start when writing the extra and onCreate when reading it
     * back.
     */
    public static final String EXTRA_REGION_ADDITIONAL_INFO = "regionAdditionalInfo";
    /**
     * Lets onActivityResult tell the zone picker's result apart from any other.
     */
    private static final int REQUEST_ZONE = 5590;

    /**
     * A static instance, so Java and Kotlin callers alike write
     * RegionAdditionalInfoRegionPickerActivity.Companion.start(...).
     */
    public static final RegionPickerCompanion Companion = new RegionPickerCompanion();

    private RegionAdditionalInfoRegionPickerViewModel viewModel;

    public static final class RegionPickerCompanion {
        /**
         * The private constructor keeps Companion as the only instance.
         */
        private RegionPickerCompanion() {}

        public void start(Activity activity, RegionAdditionalInfo regionAdditionalInfo) {
            Intent intent = new Intent(activity, RegionAdditionalInfoRegionPickerActivity.class);
            // onCreate reads this back with getSerializableExtra and casts it, so the value must
            // arrive as a Serializable RegionAdditionalInfo.
            intent.putExtra(EXTRA_REGION_ADDITIONAL_INFO, regionAdditionalInfo);
            // Started without a result, so the caller is not told which zone was chosen.
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_additional_info_region_picker;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public RegionAdditionalInfoRegionPickerViewModel getViewModel() {
        // The first call fetches the view model from ViewModelProvider and caches it in the field.
        // ViewModelProvider keeps the same instance across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RegionAdditionalInfoRegionPickerViewModel.class);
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
        // Injected before super.onCreate, so the component has set this activity up before the
        // base's onCreate runs.
        HiltComponents.activityComponent(this).injectRegionAdditionalInfoRegionPickerActivity(this);
        super.onCreate(savedInstanceState);
        setSupportActionBar(viewDataBinding.toolbar);
        StringAdapter adapter = new StringAdapter(new ArrayList<>());
        // Row order matches regions, because setRegionAdditionalInfo adds the names in list order.
        // The listener reads the view model at tap time, not when it is created.
        adapter.listener = position -> startActivityForResult(new Intent(this, RegionAdditionalInfoZonePickerActivity.class)
                .putExtra(RegionAdditionalInfoZonePickerActivity.EXTRA_REGION,
                        getViewModel().regionAdditionalInfo.regions.get(position)), REQUEST_ZONE);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The extra is required: setRegionAdditionalInfo reads info.title, so this screen must be
        // opened through Companion.start.
        getViewModel().setRegionAdditionalInfo((RegionAdditionalInfo) getIntent().getSerializableExtra(EXTRA_REGION_ADDITIONAL_INFO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the zone picker gives no RESULT_OK, so this list stays open for another
        // choice.
        if (requestCode == REQUEST_ZONE && resultCode == RESULT_OK) {
            finish();
        }
    }
}

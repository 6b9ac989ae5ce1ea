/*
 * Holds the zone picker's list, toolbar, bottom bar and ad frame, with the view model as a plain
 * public field and no setter here. Its fields match the region picker binding's, except that it
 * has no loading overlay.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel;

/**
 * Binding of activity_region_additional_info_zone_picker; ZonePickerBinding fills it.
 */
public abstract class ZonePickerBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final LinearLayout linearLayoutBottomPortion;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public RegionAdditionalInfoZonePickerViewModel viewModel;

    /**
     * Each view is kept in a final field for the binding's lifetime; a null argument is stored as
     * it is and only shows up when that field is used.
     */
    protected ZonePickerBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                    FrameLayout frameLayoutAdview, LinearLayout linearLayoutBottomPortion,
                                    RecyclerView recyclerView, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the region picker's list, loading overlay, toolbar, bottom bar and ad frame. The
 * constructor stores each view once in a final field, so these references last as long as the
 * binding. The view model is a plain public field with no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerViewModel;

/**
 * Binding of activity_region_additional_info_region_picker; RegionPickerBinding fills it.
 */
public abstract class RegionPickerBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final LinearLayout linearLayoutBottomPortion;
    public final RecyclerView recyclerView;
    public final RelativeLayout loadingLayout;
    public final Toolbar toolbar;
    public RegionAdditionalInfoRegionPickerViewModel viewModel;

    /**
     * Each view argument maps to one final field and none is null-checked, so a null view would
     * only surface as a NullPointerException when that field is later used.
     */
    protected RegionPickerBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                      FrameLayout frameLayoutAdview, LinearLayout linearLayoutBottomPortion,
                                      RecyclerView recyclerView, RelativeLayout loadingLayout, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.linearLayoutBottomPortion = linearLayoutBottomPortion;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }
}

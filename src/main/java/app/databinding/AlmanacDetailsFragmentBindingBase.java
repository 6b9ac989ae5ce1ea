/*
 * Abstract holder for the almanac details dialog: one final field, detailsLayout, is fixed by the
 * constructor, and a public viewModel field starts null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel;

import app.almanac.databinding.AlmanacItemViewModel;

/** Binding of dialog_fragment_almanac_details: the details dialog around the included details list. */
public abstract class AlmanacDetailsFragmentBindingBase extends ViewDataBinding {
    /**
     * Typed AlmanacItemViewModel and set once, so it cannot be swapped after construction.
     */
    public final AlmanacItemViewModel detailsLayout;
    public AlmanacDetailsViewModel viewModel;

    protected AlmanacDetailsFragmentBindingBase(DataBindingComponent component, View root, int localFieldCount,
                                                AlmanacItemViewModel detailsLayout) {
        super(component, root, localFieldCount);
        this.detailsLayout = detailsLayout;
    }
}

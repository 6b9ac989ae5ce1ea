package com.velrobex.yunocalendar.revamp.ui.almanac.details;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

import java.util.ArrayList;

import almanac.dialog.AlmanacDetailsDialog;
import details.DetailsItem;

/** Base of the almanac details dialog: its bound layout, the view model made by the host activity's factory. */
public abstract class AlmanacDetailsBaseDialog extends AdDialogFragment<ViewDataBinding, AlmanacDetailsViewModel> {

    public abstract int getLayoutRes();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** A further details dialog over this one. */
    public void openDetailsDialog(String title, String description, ArrayList<DetailsItem> list) {
        AlmanacDetailsDialog.Companion.show(getChildFragmentManager(), title, description, list);
    }
}

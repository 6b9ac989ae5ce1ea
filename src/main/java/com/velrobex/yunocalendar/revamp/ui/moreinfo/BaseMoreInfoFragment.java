package com.velrobex.yunocalendar.revamp.ui.moreinfo;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/** Base of the more-info tab: its bound layout, the view model made by the host's factory, the load when the page shows. */
public abstract class BaseMoreInfoFragment extends AdFragment<ViewDataBinding, MoreInfoViewModel> {

    public abstract int getLayoutRes();

    public abstract int getColumnCount();

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** The pager resumes only the page shown, so a neighbour page made in advance neither loads nor shows an error. */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().loadMoreInfo();
    }

    /** A failed load is shown as any error of the screen (the tab itself shows its empty state). */
    public void showError(Throwable throwable) {
        handleError(throwable);
    }
}

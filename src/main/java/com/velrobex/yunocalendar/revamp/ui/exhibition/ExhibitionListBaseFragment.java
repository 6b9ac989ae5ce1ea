package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

/**
 * Base of the exhibitions tab: its bound layout (providedClass) and variable, its view model made by the host's
 * factory, and the exhibitions loaded once the view is bound.
 */
public abstract class ExhibitionListBaseFragment extends AdFragment<ViewDataBinding, ExhibitionListViewModel> {

    public abstract int providedClass();

    public abstract int provideBindingVariable();

    @Override
    public int getLayoutId() {
        return providedClass();
    }

    @Override
    public int getBindingVariable() {
        return provideBindingVariable();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** True when the fragment has no view (not yet created or already destroyed) to show results in. */
    public boolean isViewUnavailable() {
        return getView() == null || viewDataBinding == null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().loadExhibitions();
    }
}

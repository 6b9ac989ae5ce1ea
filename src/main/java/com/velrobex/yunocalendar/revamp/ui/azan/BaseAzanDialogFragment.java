package com.velrobex.yunocalendar.revamp.ui.azan;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

/**
 * Base of the prayer-times dialog: its layout (variable 1 the view model) in the dialog style it names, with the
 * view model made by the host activity's factory.
 */
public abstract class BaseAzanDialogFragment extends AdDialogFragment<ViewDataBinding, AzanViewModel> {

    /** DialogFragment style (STYLE_NORMAL, STYLE_NO_TITLE, ...). */
    public abstract int getDialogTheme();

    public abstract int getLayoutResId();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogTheme(), getTheme());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}

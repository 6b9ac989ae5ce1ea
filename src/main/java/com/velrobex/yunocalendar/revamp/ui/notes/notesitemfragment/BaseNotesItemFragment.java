package com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

import org.greenrobot.eventbus.EventBus;

import handler.UiHandler;

/**
 * Base of a year's notes page: its bound layout (variable 1 the view model), the view model made by the host
 * activity's factory, the page on the event bus while it is started, and a handler for its delayed work.
 */
public abstract class BaseNotesItemFragment extends AdFragment<ViewDataBinding, NotesViewModel> {
    private UiHandler uiHandler;

    public abstract int getLayoutResId();

    /** Columns of the notes list. */
    public abstract int getSpanCount();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    public UiHandler getUiHandler() {
        if (uiHandler == null) {
            uiHandler = new UiHandler();
        }
        return uiHandler;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (uiHandler != null) {
            uiHandler.release();
            uiHandler = null;
        }
        super.onDestroyView();
    }
}

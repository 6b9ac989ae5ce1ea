package app.base;

import androidx.lifecycle.ViewModel;

import com.velrobex.yunolibrary.data.BaseDataManager;

/** View model of a Compose screen: its data manager and the screen it reports to (navigator, set by the screen). */
public abstract class ComposeViewModel<D extends BaseDataManager, N> extends ViewModel {
    public final D dataManager;
    public N navigator;

    public ComposeViewModel(D dataManager) {
        this.dataManager = dataManager;
    }

    public String getString(int id, Object... args) {
        return dataManager.getContext().getString(id, args);
    }
}

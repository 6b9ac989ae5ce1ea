package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sync.model.SyncStatus;

/** Binding of item_calendar_notes_2_footer (ActionItemBinding fills it): the notes list's sync state row. */
public abstract class ActionItemBindingBase extends ViewDataBinding {
    public SyncStatus mSyncStatus;

    protected ActionItemBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setSyncStatus(SyncStatus syncStatus);
}

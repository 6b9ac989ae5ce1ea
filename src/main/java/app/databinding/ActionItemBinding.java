/*
 * Keeps a row's label and icon in step with a SyncStatus model. setSyncStatus stores the model and
 * onFieldChange reacts to its observables; both only set bits in mDirtyFlags under this object's
 * lock and ask for a rebind. executeBindings later reads just the dirty parts and writes them to
 * the views: both views show message, the label is visible only while isSyncing is true, and the
 * icon only while hasSyncError is true. A click on the icon reaches the model's listener through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.calendar.notes.NoteItemViewModel.NoteListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import app.sync.model.SyncStatus;

/**
 * Binds a SyncStatus to a label and an icon. Bits 0 to 2 track isActionVisible, message and
 * isSyncing, bit 3 marks a new model and bit 4 a full rebind.
 */
public class ActionItemBinding extends ActionItemBindingBase implements ClickHandler.ClickCallback {
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to the full-rebind bit 0x10.
   */
  public long mDirtyFlags = -1L;
  // views
  public final TextView labelText;
  public final IconTextView iconView;
  // listeners
  public final View.OnClickListener mCallback5;

  public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's three tagged views into an array indexed by binding tag,
    // which the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed to the base sizes the observable slots, matching local field ids 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
      );
    ((LinearLayout) bindings[0]).setTag(null);
    this.labelText = (TextView) bindings[1];
    this.labelText.setTag(null);
    this.iconView = (IconTextView) bindings[2];
    this.iconView.setTag(null);
    // Storing this instance on the root view lets later lookups from that view return it instead
    // of binding again.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new ClickHandler(this, 1);
    // Makes the first executeBindings pass write every view, including the click listener that
    // only the full-rebind bit attaches.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing loses nothing, because 0x10 is part of every mask
        // executeBindings tests, so it already forces every view to update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called for observables registered through updateRegistration, with localFieldId being the
    // slot given there: 0 is hasSyncError, 1 message, 2 isSyncing. Each slot n sets bit 1 << n,
    // and only when fieldId is 0; returning true asks for a rebind.
    switch (localFieldId) {
        case 0 :
            // syncStatus.hasSyncError
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            // syncStatus.message
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2 :
            // syncStatus.isSyncing
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    // An unknown slot marks nothing and returns false, so no rebind is requested.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 belongs to this layout; any other id returns false and leaves the binding
    // untouched.
    if (1 == variableId) {
        setSyncStatus((SyncStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSyncStatus(SyncStatus ViewModel) {
    this.mSyncStatus = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in each per-field mask (0x19, 0x1a, 0x1c), so a new model makes every
      // observable be read and re-registered on the next pass.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners of this binding that property 1 changed, then schedules executeBindings.
    notifyPropertyChanged(1);
    requestRebind();
  }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // syncStatus
        SyncStatus syncStatus = mSyncStatus;

        // mSyncStatus is read into a local once so the null check and the call use the same model;
        // with no model or no listener the click does nothing.
        if (syncStatus != null) {
            // syncStatus.listener
            NoteListener syncStatusClickHandler = syncStatus.listener;
            if (syncStatusClickHandler != null) {
                syncStatusClickHandler.onFooterClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving while the views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SyncStatus syncStatus = mSyncStatus;
        int syncStatusIsActionVisibleViewVISIBLEViewGONE;
        int syncStatusIsSyncingViewVISIBLEViewGONE;
        String syncStatusMessageGet;

        if ((dirtyFlags & 0x1fL) != 0L) {

                // 0x19 is full rebind, new model or hasSyncError. For example, with only bit 0x2
                // set, 0x2 & 0x19 = 0, so the icon's visibility is left as is.
                if ((dirtyFlags & 0x19L) != 0L) {
                        // read syncStatus.hasSyncError
                        ObservableBoolean syncStatusIsActionVisible;
                        if (syncStatus != null) {
                            syncStatusIsActionVisible = syncStatus.hasSyncError;
                        } else {
                            syncStatusIsActionVisible = null;
                        }
                        // Re-registering on every read moves slot 0's listener to the current
                        // model's hasSyncError, or drops it when the model is null.
                        updateRegistration(0, syncStatusIsActionVisible);
                        boolean syncStatusIsActionVisibleGet;
                        if (syncStatusIsActionVisible != null) {
                            syncStatusIsActionVisibleGet = syncStatusIsActionVisible.get();
                        } else {
                            // A null model or field reads as false, which hides the icon with
                            // GONE.
                            syncStatusIsActionVisibleGet = false;
                        }
                        if((dirtyFlags & 0x19L) != 0L) {
                            if(syncStatusIsActionVisibleGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read syncStatus.hasSyncError.get() ? View.VISIBLE : View.GONE
                        syncStatusIsActionVisibleViewVISIBLEViewGONE = ((syncStatusIsActionVisibleGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        // This zero is used only when the mask is clear, and then the matching
                        // setter below is skipped too.
                        syncStatusIsActionVisibleViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                        // read syncStatus.message
                        ObservableField<String> syncStatusMessage;
                        if (syncStatus != null) {
                            syncStatusMessage = syncStatus.message;
                        } else {
                            syncStatusMessage = null;
                        }
                        updateRegistration(1, syncStatusMessage);
                        if (syncStatusMessage != null) {
                            // read syncStatus.message.get()
                            syncStatusMessageGet = syncStatusMessage.get();
                        } else {
                            syncStatusMessageGet = null;
                        }
                } else {
                        syncStatusMessageGet = null;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                        // read syncStatus.isSyncing
                        ObservableBoolean syncStatusIsSyncing;
                        if (syncStatus != null) {
                            syncStatusIsSyncing = syncStatus.isSyncing;
                        } else {
                            syncStatusIsSyncing = null;
                        }
                        updateRegistration(2, syncStatusIsSyncing);
                        boolean syncStatusIsSyncingGet;
                        if (syncStatusIsSyncing != null) {
                            syncStatusIsSyncingGet = syncStatusIsSyncing.get();
                        } else {
                            syncStatusIsSyncingGet = false;
                        }
                        if((dirtyFlags & 0x1cL) != 0L) {
                            if(syncStatusIsSyncingGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read syncStatus.isSyncing.get() ? View.VISIBLE : View.GONE
                        syncStatusIsSyncingViewVISIBLEViewGONE = ((syncStatusIsSyncingGet) ? (View.VISIBLE) : (View.GONE));
                } else {
                        syncStatusIsSyncingViewVISIBLEViewGONE = 0;
                }
        } else {
            syncStatusIsActionVisibleViewVISIBLEViewGONE = 0;
            syncStatusMessageGet = null;
            syncStatusIsSyncingViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, syncStatusMessageGet);
            // The icon is given the same message text as the label.
            TextViewBindingAdapter.setText(this.iconView, syncStatusMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The label's visibility follows isSyncing, not message: the label is GONE unless a
            // sync is running.
            this.labelText.setVisibility(syncStatusIsSyncingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.iconView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.iconView.setVisibility(syncStatusIsActionVisibleViewVISIBLEViewGONE);
        }
    }
}

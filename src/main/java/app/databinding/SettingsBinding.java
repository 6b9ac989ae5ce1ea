/*
 * Binds a settings screen whose view model has no observable fields, so the only work is attaching
 * two listeners on the first full pass. A click on the button asks the view model's navigator to
 * open the location dialog. A long click on another view asks the navigator to open basic app
 * info, wrapped in an action built from the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsNavigator;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import actions.BasicAppInfoAction;
import callback.BindingLongClickListener;
import callback.ClickHandler;

public class SettingsBinding  extends SettingsBindingBase implements  BindingLongClickListener.LongClickCallback, ClickHandler.ClickCallback {

    /**
     * Four id-only views go to slots 3 to 6, which gives seven slots in all once the tagged views
     * 0 to 2 are counted.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.toolbar, 3);
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.linear_layout_bottom_portion, 4);
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.frame_layout_adview, 5);
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.frame_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // listeners
    public final android.view.View.OnLongClickListener longClickListener;
    public final android.view.View.OnClickListener clickListener;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked; slots 2 and 1 are the button and the
        // long-clickable view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.button.setTag(null);
        // Slot 0 is the root frame, kept in this class.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.view.setTag(null);
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // listeners
        longClickListener = new BindingLongClickListener(this, 1);
        clickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so a new view model (0x1) rewrites nothing. The
                // listeners read mViewModel when they fire, so they always use the latest model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mViewModel = (SettingsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.view.setOnLongClickListener(longClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int __sourceId, android.view.View callbackArg_0) {
        SettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            SettingsNavigator navigator = viewModel.navigator;
            if (navigator != null) {
                // Nothing happens when the model or its navigator is null. Otherwise a new action
                // wrapping the current model is built on every long click.
                navigator.openBasicAppInfo(new BasicAppInfoAction(viewModel));
            }
        }
        // False is returned on every path, whether or not the info screen was opened.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The model is typed as BaseViewModel here, so its navigator is cast; a navigator of
            // another type throws ClassCastException on click.
            SettingsNavigator navigator = (SettingsNavigator) viewModel.navigator;
            if (navigator != null) {
                navigator.openLocationDialog();
            }
        }
    }
    // Bits of the bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the start-birthday card's container to a StartBirthdayViewModel so that tapping it calls
 * the view model listener's onContinueButtonClicked. The binding observes no fields, so
 * executeBindings only attaches the click listener on a full rebind (bit 0x2). Setting a view
 * model sets bit 0x1 and requests a rebind that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import app.birthday2.StartBirthdayViewModel;
import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;

public class StartBirthdayCardBinding extends StartBirthdayCardBindingBase implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card and icon views are found by their ids and placed in slots 2 and 3 of the
        // four-slot bindings array.
        sViewsWithIds.put(R.id.card_view_start_birthday_screen, 2);
        sViewsWithIds.put(R.id.icon_text_view_start_birthday_screen, 3);
    }
    public final LinearLayout containerLayout;
    public final View.OnClickListener mCallback3;


    public long mDirtyFlags = -1L;

    public StartBirthdayCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StartBirthdayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (IconTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is built with id 1, which _internalCallbackOnClick does not read.
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((StartBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StartBirthdayViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        boolean callbackArg_0 ;
        // The view model is read when the click happens, so one set after the listener was
        // attached is still used; with none set, the click does nothing.
        StartBirthdayViewModel viewModel = mViewModel;
            callbackArg_0 = (viewModel) != (null);
        if (callbackArg_0) {
                viewModel.listener.onContinueButtonClicked();
        }
    }
}

/*
 * Binds a single icon text view to a VendorItem: the item's observable text sets the icon text,
 * and a click calls the item's listener. Bit 0x1 marks a text change, 0x2 a new item and 0x4 a
 * full pass, and executeBindings re-reads the text on any of the three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import discovery.adapter.DiscoverySimplifiedCallbacks;
import app.birthday.vendor.VendorItem;

public class IconItemBinding extends IconItemBindingBase implements ClickHandler.ClickCallback {

    // views
    @NonNull
    public final com.joanzapata.iconify.widget.IconTextView mboundView1;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public IconItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root layout and the icon, with no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable tracked, the text field at local id 0.
        super(bindingComponent, root, 1
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass (0x4) is the only one that attaches the click listener.
                mDirtyFlags = 0x4L;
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
            // Variable id 1 is the item; any other id is rejected with false.
            setViewModel((VendorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VendorItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new item, which re-reads its text but leaves the listener in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0, the text field, is the only one registered; any other id is ignored.
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        VendorItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        java.lang.String viewModelTextGet = null;

        // 0x7 matches any of the three bits, so a new item (0x2) or a text change (0x1) both
        // refresh the label.
        if ((dirtyFlags & 0x7L) != 0) {



                viewModelText1 = (viewModel != null) ? viewModel.text : null;
                // Moves slot 0 onto the current item's text field; a null item unregisters the
                // slot and the label is set to null.
                updateRegistration(0, viewModelText1);


                if (viewModelText1 != null) {
                    viewModelTextGet = viewModelText1.get();
                }

                viewModelText = viewModelTextGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        VendorItem viewModel = mViewModel;
        boolean viewModelListenerJavaLangObjectNull = false;
        DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener viewModelListener = null;
        boolean viewModelJavaLangObjectNull = false;



        // Despite its name, this variable is true when the view model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The listener is read at click time, so it follows the item bound at that moment.
            viewModelListener = viewModel.listener;

            viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {



                // A missing view model or listener makes the click do nothing; onFooterClick
                // receives no argument.
                viewModelListener.onFooterClick();
            }
        }
    }
    // Bits of the bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}

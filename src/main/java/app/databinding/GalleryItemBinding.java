/*
 * Binds one gallery cell to an ItemViewModel. The observable icon and label strings fill two text
 * views, the observable color tints the card, and a click on the inner linear layout is passed to
 * the view model's listener with its item and position. A change to any of the three observables,
 * a new view model or a full invalidation sets a bit in mDirtyFlags: 0x1 icon, 0x2 label, 0x4
 * color, 0x8 view model, 0x10 full rebind. The rebind that follows runs executeBindings, which
 * clears the bits and refreshes only the views whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.category.ItemViewModel;
import callback.ClickHandler;

public class GalleryItemBinding extends GalleryItemBindingBase implements ClickHandler.ClickCallback {

    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final IconTextView iconView;
    public final TextView labelView;
    public final View.OnClickListener mCallback14;


    /**
     * The -1L start value is replaced by invalidateAll in the constructor, so the first
     * executeBindings sees only 0x10; every later read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public GalleryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local ids 0 (icon), 1
        // (label) and 2 (color) in onFieldChange.
        super(bindingComponent, root, 3, (MaterialCardView) bindings[1]);
        this.cardView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.iconView = (IconTextView) bindings[3];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is built with this binding as callback and id 1; _internalCallbackOnClick
        // here ignores that id.
        mCallback14 = new ClickHandler(this, 1);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from a registered observable to the handler for its local id; an unknown
        // id returns false, so no rebind is asked for.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIcon((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelLabel((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField ViewModelIcon, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the icon bit; returning true tells the base class that a rebind
            // is needed.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x8 is part of every mask (0x19, 0x1a, 0x1c), so a new view model refreshes icon,
            // label and color together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelColor = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelLabel = null;
        int viewModelColorInt0 = 0;

        ItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a label change alone gives dirtyFlags 0x2; 0x19 & 0x2 is 0, so the icon is
            // neither re-read nor re-set, while 0x1a matches and only labelView changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    ObservableField iconField = null;
                    if (viewModel != null) {
                        iconField = viewModel.icon;
                    }
                    // The listener for id 0 moves to the current view model's icon field, so a
                    // replaced view model's field no longer triggers rebinds; with no field the
                    // text is set to null.
                    updateRegistration(0, iconField);
                    if (iconField != null) {
                        viewModelIcon = (String) iconField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField labelField = null;
                    if (viewModel != null) {
                        labelField = viewModel.label;
                    }
                    updateRegistration(1, labelField);
                    if (labelField != null) {
                        viewModelLabel = (String) labelField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelColor = viewModel.color;
                    }
                    updateRegistration(2, viewModelColor);
                    if (viewModelColor != null) {
                        viewModelColorInt0 = viewModelColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model or no color field the card gets color 0.
            this.cardView.setCardBackgroundColor(viewModelColorInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind because it never changes; it reads
            // mViewModel when the click happens.
            this.linearContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.iconView, viewModelIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        boolean callbackArg_0 ;
        // The view model is read once into a local so the check and the calls use the same object;
        // with no view model or no listener the click is dropped.
        ItemViewModel viewModel = mViewModel;
            callbackArg_0 = (viewModel) != (null);
        if (callbackArg_0) {
                ItemViewModel.Listener listener = viewModel.listener;
                if (listener != null) {
                    listener.onItemClicked(viewModel.item, viewModel.position);
                }
        }
    }
}

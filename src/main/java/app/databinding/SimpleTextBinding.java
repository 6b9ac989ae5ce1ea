/*
 * Shows the observable text of a PhotoViewPagerViewModel2 in a single TextView. Bits 0x1 (text
 * field changed), 0x2 (new view model) and 0x4 (full rebind) all lead to the same step:
 * executeBindings re-reads viewModel.text, re-registers it in slot 0 and writes it to the
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;

import simpletext.PhotoViewPagerViewModel2;

public class SimpleTextBinding extends SimpleTextBindingBase  {

    public long dirtyFlags = -1L;

    public SimpleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed; only slot 0 (the root RelativeLayout) and slot 1 (the TextView) are
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<String> viewModelText, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PhotoViewPagerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewPagerViewModel2 viewModel) {
        // 0x2 is inside mask 0x7, so binding a new view model rewrites the text on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        androidx.databinding.ObservableField<String> viewModelText = null;
        PhotoViewPagerViewModel2 viewModel = this.viewModel;
        String viewModelTextGet = null;

        // All three bits share mask 0x7, so every pass both re-registers the field and rewrites
        // the text; a null view model or null field leaves viewModelTextGet null, and the TextView
        // is given null text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.text
                viewModelText = (viewModel != null) ? viewModel.text : null;
                // Moves observable slot 0 to the current text field, or drops it when null, so
                // later set calls come back as localFieldId 0.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                        // read the value of viewModel.text
                        viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTextGet);
        }
    }
}

/*
 * Binds a text item layout to a TextItemViewModel so that the model's text observable fills the
 * TextView. In dirtyFlags, bit 1 is a text change, bit 2 a new model and bit 4 a full refresh. All
 * three fall in the mask 0x7, so any pending change rereads the text, re-registers its observable
 * and sets the view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import item.TextItemViewModel;

public class TextItemBinding extends TextItemBindingBase {

    /**
     * Starts with all bits set, and the constructor sets it to 4 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public TextItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.textView.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can find it.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh bit, inside mask 0x7.
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDText(
                    (ObservableField) object,
                    fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDText(ObservableField text, int fieldId) {
        // Only property id 0 marks the text; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; a non-null value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((TextItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TextItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read the new model's text and move the observable
            // registration to it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change during the pass queues
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextItemViewModel model = this.viewModel;

        String modelTextValue = null;
        long textFlags = dirtyFlags & 0x7L;
        if (textFlags != 0) {
            ObservableField modelText;
            if (model != null) {
                modelText = model.text;
            } else {
                modelText = null;
            }
            // Registering under local id 0 routes later changes of the text to onChangeDText. A
            // null model or field drops the registration and leaves the text null.
            updateRegistration(0, modelText);

            if (modelText != null) {
                modelTextValue = (String) modelText.get();
            }
        }

        // Example: setting a model whose text field is null gives flags 2; the field is
        // unregistered and the TextView is set to null.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, modelTextValue);
        }
    }
}

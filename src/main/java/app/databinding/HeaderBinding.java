/*
 * Binds the single header text view to the title ObservableField of a HeaderViewModel, with
 * dirtyFlags value 1 for that field, 2 for a new model and 4 for a full rebind. Q and V set bits,
 * M sets only the full-rebind bit, and s takes and clears the bits under the lock, re-registers
 * slot 0 and writes the title, which is null when there is no model or field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import header.HeaderViewModel;

public class HeaderBinding extends BaseHeaderBinding {

    public long dirtyFlags;

    public HeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.P(bindingComponent, view, 2, null, null));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[0] is the root RelativeLayout and bindings[1] the text view; the 1 matches the
        // single observable slot Q handles.
        super(bindingComponent, view, 1, (TextView) bindings[1]);
        // -1 keeps J true until M below replaces it with 4.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.headerTextView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        M();
    }

    @Override
    public boolean J() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void M() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.T();
    }

    /**
     * Only slot 0 with change id 0 sets the value 1 and returns true; any other slot or id returns
     * false.
     */
    @Override
    public boolean Q(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        return this.markDirty(i2);
    }

    private boolean markDirty(int i) {
        boolean z = false;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
        }
        return z;
    }

    /**
     * Only variable id 1 is accepted; the value must be a HeaderViewModel or null, or the cast
     * throws.
     */
    @Override
    public boolean V(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setViewModel((HeaderViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(HeaderViewModel headerViewModel) {
        this.viewModel = headerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        k(1);
        this.T();
    }

    @Override
    public void s() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderViewModel headerViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any pending change re-registers slot 0 and rewrites the
        // text; after setViewModel, j = 2 and 2 & 7 = 2.
        if ((j & 7) != 0) {
            ObservableField observableField = headerViewModel != null ? headerViewModel.title : null;
            W(0, observableField);
            if (observableField != null) {
                str = (String) observableField.get();
            }
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.headerTextView, str);
        }
    }
}

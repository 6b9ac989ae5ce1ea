/*
 * Keeps a card's title text and background color in step with a PelranexItem's observable text and
 * color fields. setViewModel, invalidateAll and onFieldChange record changes as bits in
 * dirtyFlags, and each of these leads to a rebind being scheduled. executeBindings later takes and
 * clears those bits under the object's lock and writes only the views whose inputs changed. While
 * binding, it re-registers observers on whichever fields the current view model holds, so later
 * changes to those fields come back through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;

import app.pelranex.PelranexItem;

/**
 * Binds a card to a PelranexItem: the item's text field goes to the title and its color field to
 * the card background.
 */
public class CardBinding extends CardBaseBinding {
    /**
     * Starts at -1L, but the constructor's invalidateAll replaces it with the full-rebind bit, so
     * the first pass writes every view.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public CardBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the layout's 3 tagged views: the frame at index 0, the card at 1
        // and the title at 2, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 passed up is the number of observer slots, matching ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (CardView) bindings[1], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableInt color = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField text = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled.
        if (1 == variableId) {
            this.setViewModel((PelranexItem) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final PelranexItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        requestRebind();
    }

    // Bits 0-1 mark the observed fields, bit 2 the view model and bit 3 a full rebind.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final PelranexItem viewModel = this.viewModel;
        int bgColor = 0;
        ObservableInt bgColorField = null;
        String title = null;
        if ((0xfL & dirty) != 0L) {
            // 0xd is bits 0, 2 and 3: the text field, the view model or a full rebind. For
            // example, dirty = 2 (only the color changed) fails this test and leaves the title
            // untouched.
            if ((dirty & 0xdL) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.text;
                } else {
                    titleField = null;
                }
                // Moves slot 0's observer to the current view model's text field; with a null view
                // model or field, the slot is cleared and the title becomes null.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 0xeL) != 0L) {
                if (viewModel != null) {
                    bgColorField = viewModel.color;
                }
                // With no view model or color field, bgColor stays 0 and the background is set to
                // color value 0.
                this.updateRegistration(1, bgColorField);
                if (bgColorField != null) {
                    bgColor = bgColorField.get();
                }
            }
        }
        if ((dirty & 0xeL) != 0L) {
            this.cardView.setCardBackgroundColor(bgColor);
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}

/*
 * Binds a card's icon, title and subtitle to a CardViewModel whose title, subtitle and iconVisible
 * ObservableFields fill observable slots 0–2, and forwards clicks on the container layout to the
 * model's onClick. Changes set bits in dirtyFlags: 1, 2 and 4 for the three fields, 8 for a new
 * view model and 16 for a full rebind. executeBindings takes and clears the bits, re-registers and
 * reads only the fields whose masks match, then writes the matching views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import callback.ClickHandler;
import ui.airport.CardViewModel;

public class EventCardBinding extends CardItemBindingBase3 implements ClickHandler.ClickCallback {
    public final View.OnClickListener clickListener;

    public final TextView titleView;
    public long dirtyFlags;
    public final TextView subtitleView;
    public final LinearLayout containerLayout;
    public final IconTextView iconView;

    public EventCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Five views come back from the root. The 3 passed to super matches the observable ids 0–2
    // handled in onFieldChange.
    private EventCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (MaterialCardView) bindings[0]);
        // -1 keeps hasPendingBindings true until invalidateAll replaces it with 16.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        // Indices 1–4 are cast to the field types, so another view type at any of them throws
        // ClassCastException.
        IconTextView iconTextView = (IconTextView) bindings[1];
        this.iconView = iconTextView;
        iconTextView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.subtitleView = textView2;
        textView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll because the bit-16 pass attaches it to
        // containerLayout.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is inside every mask in executeBindings (31, 25, 26, 28 and 16), so the first
            // pass reads all three fields and attaches the listener.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0, 1 and 2 set the values 1, 2 and 4, and only for change id 0; any other slot or
        // id returns false.
        if (i == 0) {
            ObservableField observableField = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            ObservableField observableField2 = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            ObservableField observableField3 = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        // Another type throws ClassCastException; null is accepted and leaves every field read in
        // executeBindings null.
        this.setViewModel((CardViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(CardViewModel cardViewModel) {
        this.viewModel = cardViewModel;
        synchronized (this) {
            // 8 lies in the title, subtitle and icon masks, so a new model re-reads all three
            // fields, but it is not in 16, so the listener is not reattached.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The model is read at click time, so a click with no model set does nothing.
        CardViewModel cardViewModel = this.viewModel;
        boolean z = false;
        if (cardViewModel != null) {
            z = true;
        }
        if (z) {
            cardViewModel.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int i = 0;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardViewModel cardViewModel = this.viewModel;
        String str2 = null;
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                // Worked case: a title change leaves j = 1; 1 & 25 is nonzero, so slot 0 is
                // re-registered to the current field and the title re-read, while 1 & 26 and 1 &
                // 28 are zero.
                ObservableField observableField = cardViewModel != null ? cardViewModel.title : null;
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                }
            }
            if ((j & 26) != 0) {
                ObservableField observableField2 = cardViewModel != null ? cardViewModel.subtitle : null;
                this.updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = (String) observableField2.get();
                }
            }
            if ((j & 28) != 0) {
                ObservableField observableField3 = cardViewModel != null ? cardViewModel.iconVisible : null;
                this.updateRegistration(2, observableField3);
                Boolean iconVisible = observableField3 != null ? (Boolean) observableField3.get() : null;
                // A missing model, field or value counts as false, so the icon is GONE unless
                // iconVisible holds TRUE.
                boolean visible = iconVisible != null && iconVisible;
                if ((j & 28) != 0) {
                    j |= visible ? 64 : 32;
                }
                i = visible ? View.VISIBLE : View.GONE;
            }
        }
        if ((j & 28) != 0) {
            this.iconView.setVisibility(i);
        }
        // Only the full-rebind bit attaches the click listener.
        if ((16 & j) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }
}

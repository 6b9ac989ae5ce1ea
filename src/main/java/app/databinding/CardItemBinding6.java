/*
 * Binds one festive-day card: four text views follow four ObservableField strings on a
 * FestiveDayItem, and a click on the container reports that item's day and position to its
 * listener. The fields are observed under local ids 0 to 3, which set dirty bits 1, 2, 4 and 8;
 * setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings takes and clears the
 * bits under the lock and re-reads only the fields whose bit is dirty or that are covered by 16 or
 * 32. It then writes only those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import app.ui.viewmodel.FestiveDayItem;
import callback.ClickHandler;

public class CardItemBinding6 extends CardItemBindingBase6 implements ClickHandler.ClickCallback {
    public final LinearLayout container;
    public final View.OnClickListener clickListener;
    /**
     * Pending work as bits: 1 countdownText, 2 title, 4 dateText, 8 holidayName, 16 a new view
     * model, 32 a full invalidation.
     */
    public long dirtyFlags;

    public CardItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CardItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six view slots: the card at 0, the container at 1 and the four text views at 2 to 5.
        super(bindingComponent, root, 4, (MaterialCardView) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.holidayNameTextView.setTag(null);
        this.countdownTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.titleTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onObservableFieldChange(int localFieldId, ObservableField observableField, int fieldId) {
        // Only fieldId 0 marks a bit. Each accepted local id sets bit 1 << localFieldId; for
        // example, local id 2 sets 4.
        if (fieldId != 0) {
            return false;
        }
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (localFieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (localFieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (localFieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String countdown;
        String title;
        String date;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FestiveDayItem festiveDayItem = this.viewModel;
        String holidayName = null;
        // 63 covers every bit, so with none set nothing is read and no view is touched.
        if ((63 & flags) != 0) {
            // 49 is 32|16|1, so the countdown is re-read on a full invalidation, a new view model
            // or a countdownText change. For example, if only title changed, flags is 2: 2 & 49 is
            // 0 and this block is skipped, while 2 & 50 is 2 and the title is re-read.
            if ((flags & 49) != 0) {
                ObservableField countdownField = festiveDayItem != null ? festiveDayItem.countdownText : null;
                // updateRegistration points local id 0 at the current field, or drops the observer
                // when the field or view model is null, so later changes arrive in onFieldChange
                // under that id.
                updateRegistration(0, countdownField);
                if (countdownField != null) {
                    countdown = (String) countdownField.get();
                } else {
                    countdown = null;
                }
            } else {
                countdown = null;
            }
            if ((flags & 50) != 0) {
                ObservableField titleField = festiveDayItem != null ? festiveDayItem.title : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 52) != 0) {
                ObservableField dateField = festiveDayItem != null ? festiveDayItem.dateText : null;
                updateRegistration(2, dateField);
                if (dateField != null) {
                    date = (String) dateField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // holidayName already starts as null, so no else branch is needed when mask 56 misses
            // or the field is null.
            if ((flags & 56) != 0) {
                ObservableField holidayNameField = festiveDayItem != null ? festiveDayItem.holidayName : null;
                updateRegistration(3, holidayNameField);
                if (holidayNameField != null) {
                    holidayName = (String) holidayNameField.get();
                }
            }
        } else {
            countdown = null;
            title = null;
            date = null;
        }
        // The click listener is attached only on a full invalidation, because it reads the view
        // model only at click time.
        if ((flags & 32) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        // Each view is written under the same mask that decided whether its value was read, so a
        // null left by a skipped read never reaches a view.
        if ((56 & flags) != 0) {
            TextViewBindingAdapter.setText(this.holidayNameTextView, holidayName);
        }
        if ((49 & flags) != 0) {
            TextViewBindingAdapter.setText(this.countdownTextView, countdown);
        }
        if ((52 & flags) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((flags & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Bit 32 is in every mask used by executeBindings, so all four fields are re-registered,
        // all views are rewritten and the click listener is attached.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((FestiveDayItem) variable);
        return true;
    }

    @Override // app.databinding.CardItemBindingBase6
    public void setViewModel(FestiveDayItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Reports property id 1 to this binding's listeners and schedules a rebind that picks up
        // bit 16.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read when the click happens, so a card that has been rebound reports
        // its current item; with no view model the click does nothing.
        FestiveDayItem festiveDayItem = this.viewModel;
        if (festiveDayItem != null) {
            festiveDayItem.listener.onDayClicked(festiveDayItem.festiveDay, festiveDayItem.position);
        }
    }
}

/*
 * Binds a holiday card layout to a BirthdayCellModel: the model's content and ageText observables
 * fill two TextViews. Taps on the card and on its inner LinearLayout both pass the model's
 * birthday and position to model.listener.onItemClick. Pending work is kept as bits in dirtyFlags
 * (1 content, 2 ageText, 4 new model, 8 full refresh), and executeBindings reads and clears them.
 * The click listeners read viewModel at the moment of the tap, so a model change never needs them
 * reattached.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velrobex.mexicocalendar.R;

import app.birthday.ui.BirthdayCellModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class HolidayCardBinding extends HolidayCardBindingBase implements ClickHandler.ClickCallback {

    /**
     * Starts with all bits set and is replaced by 8 in the constructor; every access is under
     * synchronized (this).
     */
    public long dirtyFlags = -1;
    public final CardView cardView;
    public final LinearLayout linearLayout;
    public final TextView contentTextView;
    public final TextView ageTextView;
    /**
     * Both listeners are built once in the constructor and attached only on a full refresh.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;

    public HolidayCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private HolidayCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.contentTextView = (TextView) bindings[2];
        this.contentTextView.setTag(null);
        ageTextView = (TextView) bindings[3];
        this.ageTextView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The numbers 2 and 1 given here match the sourceId cases that _internalCallbackOnClick
        // switches on.
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);

        // Runs last, so every view and listener already exists before the first binding pass is
        // requested.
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
            // Bit 8 lies inside masks 0xd, 0xe and 0x8, so the next pass rewrites both texts and
            // attaches the click listeners.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDContent(
                    (ObservableField) object,
                    fieldId);
            }
            case 1: {
                return onChangeDAgeText(
                    (ObservableField) object,
                    fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDContent(ObservableField content, int fieldId) {
        // Only property id 0 counts; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDAgeText(ObservableField ageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled. A non-null value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((BirthdayCellModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BirthdayCellModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xd and 0xe, so a new model rereads and re-registers both
            // observables and rewrites both texts. It is not in 0x8, so the listeners are left
            // alone.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes arriving during the pass set
        // new bits and queue another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BirthdayCellModel model = this.viewModel;

        String modelContentValue = null;
        String modelAgeTextValue;
        if ((dirtyFlags & 0xfL) != 0) {
            String content;
            // 0xd is bits 1, 4 and 8. updateRegistration(0, ...) moves the watch for local field 0
            // to the current model's content, so later changes come back through onFieldChange
            // with id 0. A null model drops the watch and leaves content null.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField modelContent;
                if (model != null) {
                    modelContent = model.content;
                } else {
                    modelContent = null;
                }
                updateRegistration(0, modelContent);

                if (modelContent != null) {
                    content = (String) modelContent.get();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            // Example: if only ageText changed, the flags are 2. Then 2 & 0xd is 0, so content is
            // not reread and stays null locally, but the content TextView is not written below
            // either.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField modelAgeText;
                if (model != null) {
                    modelAgeText = model.ageText;
                } else {
                    modelAgeText = null;
                }
                updateRegistration(1, modelAgeText);

                if (modelAgeText != null) {
                    modelContentValue = (String) modelAgeText.get();
                }
            }
            // the age text was read into the same local; move it and keep the content there
            modelAgeTextValue = modelContentValue;
            modelContentValue = content;
        } else {
            modelAgeTextValue = null;
        }

        // Only a full refresh attaches the listeners, since they do not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(clickListener1);
            this.linearLayout.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contentTextView, modelContentValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.ageTextView, modelAgeTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both sources make the same call; with a null viewModel the tap does nothing.
        switch (sourceId) {
            case 2: {
                BirthdayCellModel model = viewModel;
                boolean modelNotNull = (model != null) ? true : false;

                if (modelNotNull) {
                    model.listener.onItemClick(model.birthday, model.position);
                }
                break;
            }
            case 1: {
                BirthdayCellModel model = viewModel;
                boolean modelNotNull = (model != null) ? true : false;

                if (modelNotNull) {
                    model.listener.onItemClick(model.birthday, model.position);
                }
                break;
            }
        }
    }
}

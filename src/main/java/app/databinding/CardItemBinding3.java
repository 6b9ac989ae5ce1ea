/*
 * Binds a card item layout to a CardViewModel: title and subtitle text, icon visibility, and a
 * click on the inner container. The view model's three observable fields use local slots 0 to 2.
 * Their changes, setViewModel and invalidateAll each OR a bit into dirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears the mask, re-reads only the fields
 * whose bits are set, re-registers their observables and pushes the values to the views. Clicks go
 * to whichever view model is held at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import callback.ClickHandler;
import callback.ClickHandler.ClickCallback;
import ui.airport.CardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;

public class CardItemBinding3 extends CardItemBindingBase3 implements ClickCallback {

    /**
     * Bits are 0x1 for title, 0x2 for subtitle, 0x4 for iconVisible, 0x8 for a replaced view model
     * and 0x10 for a full invalidation. The field holds -1 until the constructor's invalidateAll
     * sets 0x10.
     */
    public long dirtyFlags = -1;

    public final IconTextView iconView;

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View.OnClickListener clickListener;

    public CardItemBinding3(DataBindingComponent component, View root) {
        // There are five binding slots: 0 the card, 1 the icon, 2 the container, 3 the title and 4
        // the subtitle.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private CardItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3
                , (MaterialCardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.iconView = (IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built once, and executeBindings attaches it only on a full invalidation,
        // so it stays on the container when the view model changes.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask outright. 0x10 sits in every mask tested in executeBindings,
            // so one pass rebinds all three views and attaches the click listener.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIconVisible((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // Only field id 0, the whole-value change, marks the title dirty; returning true lets the
        // binding framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconVisible(ObservableField viewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (1 == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of all three field masks, so a new view model refreshes the title,
            // subtitle and icon together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        CardViewModel viewModel = this.viewModel;

        // Because the field is read at click time, a later setViewModel retargets clicks without
        // reattaching the listener. With no view model the click does nothing.
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override
    public void executeBindings() {
        // The mask is snapshotted and cleared under the lock; changes arriving during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE = 0;
        ObservableField viewModelTitle = null;
        ObservableField viewModelSubtitle = null;
        ObservableField viewModelIconVisible = null;
        String viewModelSubtitle2 = null;
        boolean viewModelIconVisible1 = false;
        Boolean viewModelIconVisible2 = null;
        String viewModelTitle2 = null;
        CardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the title changed, the view model was replaced or everything was
            // invalidated. updateRegistration points slot 0 at the current title observable, so
            // its later changes reach onFieldChange as slot 0. A null view model leaves the slot
            // empty and the text null.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(0, viewModelTitle);

                    // read viewModel.title.get()
                    viewModelTitle2 = (viewModelTitle != null) ? (String) viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.subtitle
                    viewModelSubtitle = (viewModel != null) ? viewModel.subtitle : null;
                    updateRegistration(1, viewModelSubtitle);

                    // read viewModel.subtitle.get()
                    viewModelSubtitle2 = (viewModelSubtitle != null) ? (String) viewModelSubtitle.get() : null;
            }
            // A null field and a null value both count as false, so the icon is VISIBLE only when
            // iconVisible holds TRUE. For example, a field holding null gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.iconVisible
                    viewModelIconVisible = (viewModel != null) ? viewModel.iconVisible : null;
                    updateRegistration(2, viewModelIconVisible);

                    // read viewModel.iconVisible.get()
                    viewModelIconVisible2 = (viewModelIconVisible != null) ? (Boolean) viewModelIconVisible.get() : null;


                    // read viewModel.iconVisible.get()
                    viewModelIconVisible1 = (viewModelIconVisible2) == (null) ? false : viewModelIconVisible2;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIconVisible1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.iconVisible.get()?View.VISIBLE:View.GONE
                    viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE = ((viewModelIconVisible1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.iconView.setVisibility((viewModelIconVisibleViewBooleanTrueViewVISIBLEViewGONE));
        }
        // Only a full invalidation attaches the listener; since clickListener is final, attaching
        // it once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle2);
        }
    }
}

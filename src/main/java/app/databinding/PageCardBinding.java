/*
 * Binds a holiday card to a HolidayCellViewModel. Eight observable fields drive the card colour,
 * an image loaded from a URL or a resource id, four text views, and whether the details text is
 * shown. Field changes and a new model set bits in mDirtyFlags under the lock on this and request
 * a rebind. executeBindings then takes and clears the bits, re-reads only the marked observables
 * and updates only the views that depend on them. A tap on the card reaches the model's listener
 * as onItemClick, and a tap on the image as onItemLongClick, both with its festDay and position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.mexicocalendar.R;

import app.binding.ViewBindingAdapters;
import callback.ClickHandler;
import app.holiday2.HolidayCellViewModel;

public class PageCardBinding extends PageCardBindingBase
        implements ClickHandler.ClickCallback {

    /**
     * Maps the right-hand layout's view id to slot 7, so mapBindings finds that view by its id and
     * stores it in bindings[7].
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.linear_layout_right_portion, 7);
    }

    /**
     * Bits 0x1 to 0x80 follow observable slots 0 to 7 (dateText, imageResId, details,
     * isNationalHoliday, imageUrl, daysText, name, backgroundColor); 0x100 marks a new model and
     * 0x200 a full refresh. Every access holds the lock on this.
     */
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mRootLayout;
    /**
     * mCallback1 is set on the card and mCallback2 on the image; their source ids 1 and 2 are the
     * cases in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public PageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root FrameLayout, 1 to 6 are the bound card views, and 7 is the
        // view taken from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over, as they cannot be read before super()
    private PageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each case in onFieldChange. Slot 7 of
        // bindings goes to the base class as the right-hand layout and keeps its tag.
        super(bindingComponent, root, 8,
                (MaterialCardView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        // The root FrameLayout from slot 0 is held in this class rather than passed to the base
        // constructor.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.daysTextView.setTag(null);
        this.detailsTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.dateTextView.setTag(null);
        // Stores the binding on its root view, so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Requests a full refresh, so the first executeBindings fills every view and attaches both
        // listeners.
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
            // Overwrites with bit 0x200 alone; every mask in executeBindings includes it, so all
            // eight observables are read and registered on the next pass.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot number given to updateRegistration. The cast for each slot
        // must match the type registered there, e.g. slot 3 is an ObservableBoolean and slots 1
        // and 7 are ObservableInt.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelDateText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelImageResId((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDetails((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsNationalHoliday((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeViewModelDaysText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 6: {
                return onChangeViewModelName((androidx.databinding.ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelDateText(
            androidx.databinding.ObservableField ViewModelDateText, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; the seven other handlers
        // follow the same rule with their own bit, 0x2 up to 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageResId(ObservableInt ViewModelImageResId,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetails(androidx.databinding.ObservableField ViewModelDetails,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNationalHoliday(
            ObservableBoolean ViewModelIsNationalHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField ViewModelImageUrl,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDaysText(androidx.databinding.ObservableField ViewModelDaysText,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField ViewModelName,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(
            ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not taken.
        if (1 == variableId) {
            setViewModel((HolidayCellViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HolidayCellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every field mask, so swapping the model re-reads and re-registers
            // all eight observables.
            mDirtyFlags |= 0x100;
        }
        // Tells observers of this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.viewModel at tap time and does nothing when it is null, so the
        // model set most recently receives the tap.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HolidayCellViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelNotNull0 = viewModel != null;
                if (viewModelNotNull0) {

                    viewModel.listener.onItemClick(viewModel.festDay, viewModel.position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HolidayCellViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelNotNull0 = viewModel != null;
                if (viewModelNotNull0) {

                    // The image tap is reported through onItemLongClick, not onItemClick.
                    viewModel.listener.onItemLongClick(viewModel.festDay, viewModel.position);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set adds fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageResId = 0;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelDateText = null;
        androidx.databinding.ObservableInt viewModelImageResId1 = null;
        androidx.databinding.ObservableField viewModelDateText1 = null;
        int viewModelIsNationalHolidayViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsNationalHoliday1 = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor1 = null;
        boolean viewModelIsNationalHoliday = false;
        java.lang.String viewModelDetails = null;
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableField viewModelDetails1 = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField viewModelImageUrl1 = null;
        java.lang.String viewModelDaysText = null;
        androidx.databinding.ObservableField viewModelName1 = null;
        androidx.databinding.ObservableField viewModelDaysText1 = null;
        HolidayCellViewModel viewModel = this.viewModel;

        // 0x3ff covers bits 0 to 9. Each inner mask is 0x300 (new model or full refresh) plus one
        // field bit, e.g. 0x301 for dateText.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.dateText
                    viewModelDateText1 = viewModel.dateText;
                }
                // Points slot 0 at the current observable; with no model it is null, and the date
                // text is set to null.
                updateRegistration(0, viewModelDateText1);


                if (viewModelDateText1 != null) {
                    // read the value of ViewModel.dateText
                    viewModelDateText = (String) viewModelDateText1.get();
                }
            }
            // The resource id and the URL share mask 0x312 (bits 0x2 and 0x10) because loadImage
            // takes both, so a change to either re-reads both and reloads the image.
            if ((dirtyFlags & 0x312L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.imageResId
                    viewModelImageResId1 = viewModel.imageResId;
                    // read ViewModel.imageUrl
                    viewModelImageUrl1 = viewModel.imageUrl;
                }
                updateRegistration(1, viewModelImageResId1);
                updateRegistration(4, viewModelImageUrl1);


                // A missing resource id stays 0 and a missing URL stays null; loadImage receives
                // both as they are.
                if (viewModelImageResId1 != null) {
                    // read ViewModel.imageResId.get()
                    viewModelImageResId = viewModelImageResId1.get();
                }
                if (viewModelImageUrl1 != null) {
                    // read the value of ViewModel.imageUrl
                    viewModelImageUrl = (String) viewModelImageUrl1.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.details
                    viewModelDetails1 = viewModel.details;
                }
                updateRegistration(2, viewModelDetails1);


                if (viewModelDetails1 != null) {
                    // read the value of ViewModel.details
                    viewModelDetails = (String) viewModelDetails1.get();
                }
            }
            // With no model or no observable the flag stays false, so the details text becomes
            // GONE; true makes it VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isNationalHoliday
                    viewModelIsNationalHoliday1 = viewModel.isNationalHoliday;
                }
                updateRegistration(3, viewModelIsNationalHoliday1);


                if (viewModelIsNationalHoliday1 != null) {
                    // read ViewModel.isNationalHoliday.get()
                    viewModelIsNationalHoliday = viewModelIsNationalHoliday1.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelIsNationalHoliday) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read ViewModel.isNationalHoliday ? View.VISIBLE : View.GONE
                viewModelIsNationalHolidayViewGONEViewVISIBLE = ((viewModelIsNationalHoliday) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.daysText
                    viewModelDaysText1 = viewModel.daysText;
                }
                updateRegistration(5, viewModelDaysText1);


                if (viewModelDaysText1 != null) {
                    // read the value of ViewModel.daysText
                    viewModelDaysText = (String) viewModelDaysText1.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.name
                    viewModelName1 = viewModel.name;
                }
                updateRegistration(6, viewModelName1);


                if (viewModelName1 != null) {
                    // read the value of ViewModel.name
                    viewModelName = (String) viewModelName1.get();
                }
            }
            // A missing background colour stays 0 and is still applied to the card.
            if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.backgroundColor
                    viewModelBackgroundColor1 = viewModel.backgroundColor;
                }
                updateRegistration(7, viewModelBackgroundColor1);


                if (viewModelBackgroundColor1 != null) {
                    // read ViewModel.backgroundColor.get()
                    viewModelBackgroundColor = viewModelBackgroundColor1.get();
                }
            }
        }
        // Listeners are attached only on a full refresh; later model swaps keep them, because they
        // read the model at tap time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.cardView.setCardBackgroundColor(viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // Runs when any of 0x2, 0x10, 0x100 or 0x200 is set; e.g. a URL change alone (0x10)
            // still passes the current resource id, which was re-read under the same mask.
            ViewBindingAdapters.loadImage(this.imageView, viewModelImageUrl, viewModelImageResId);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.daysTextView, viewModelDaysText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.detailsTextView, viewModelDetails);
        }
        // Visibility has its own mask, 0x308, separate from the details text's 0x304, so the text
        // and its visibility change independently; text set while hidden shows up once the flag
        // turns true.
        if ((dirtyFlags & 0x308L) != 0) {

            this.detailsTextView.setVisibility(viewModelIsNationalHolidayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, viewModelName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The date text is written last, but each view has its own mask, so the order of these
            // updates doesn't change the result.
            TextViewBindingAdapter.setText(this.dateTextView, viewModelDateText);
        }
    }
}

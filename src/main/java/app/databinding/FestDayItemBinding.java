/*
 * Binds one list row to a DayItemViewModel, copying its observable text, subtitle, drawable,
 * checked flag and synced flag into the card's title, subtitle, image, check box and sync-icon
 * visibility. Each observable change sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, then re-reads and rewrites only the parts whose masks match, where
 * 0x20 means a new view model and 0x40 means a full pass. Clicks on four views reach
 * _internalCallbackOnClick through ClickHandler instances tagged with source ids 1 to 4. User
 * changes to the check box are written back into isChecked by an inverse binding listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import calendar.account.list.DayItemViewModel;

public class FestDayItemBinding  extends ItemCalendarAccountBinding implements  ClickHandler.ClickCallback {
    /**
     * Sends the button row's layout id to slot 8 of the bindings array that mapBindings fills, so
     * that view is found even without a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrobex.mexicocalendar.R.id.linear_layout_buttons, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    public final android.view.View.OnClickListener mToggleClickListener;
    /**
     * Each listener is a ClickHandler built in the constructor with a source id (toggle 4, second
     * 2, third 3, first 1), and that id picks the case run in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mSecondClickListener;
    public final android.view.View.OnClickListener mThirdClickListener;
    public final android.view.View.OnClickListener mFirstClickListener;
    // Writes the check box state back to viewModel.isChecked
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing until a view model with a non-null isChecked is bound. Setting
            // isChecked marks bit 0x4, so the next pass sets the same value back on the box, and
            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already
            // matches, which ends the loop.
            boolean callbackArg_0 = checkBox.isChecked();
            DayItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsChecked = viewModel.isChecked;
                if (viewModelIsChecked != null) {
                    viewModelIsChecked.set(callbackArg_0);
                }
            }
        }
    };

    public FestDayItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, indices 0 to 8; index 8 is the id-only button row and the rest
        // are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FestDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables tracked (local ids 0 to 4). The casts fix which slot
        // each base-class view comes from, for example 1 is the check box and 6 is the title.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Layout tags used for view lookup are cleared once the views are mapped.
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.firstIconView.setTag(null);
        this.thirdIconView.setTag(null);
        this.imageView.setTag(null);
        // Slot 5 is a LinearLayout with no id, kept here so the toggle listener can be attached to
        // it.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        root.setTag(com.velrobex.mexicocalendar.R.id.dataBinding, this);
        // listeners
        mToggleClickListener = new ClickHandler(this, 4);
        mSecondClickListener = new ClickHandler(this, 2);
        mThirdClickListener = new ClickHandler(this, 3);
        mFirstClickListener = new ClickHandler(this, 1);
        // Runs last, after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, since 0x40 is part of every apply
                // mask (0x61, 0x62, 0x64, 0x68, 0x70), so all values and all listeners are
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id returns false so the caller knows it
        // was not taken.
        if (1 == variableId) {
            setViewModel((DayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DayItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new model re-reads all five observables. It is not
            // 0x40, so listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 text, 1
        // drawable, 2 isChecked, 3 isSynced, 4 subtitle. Each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSynced((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; any other property id
        // returns false and changes no bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSynced(androidx.databinding.ObservableBoolean ViewModelIsSynced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        android.graphics.drawable.Drawable viewModelImageDrawable = null;
        DayItemViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsChecked = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelImageDrawable1 = null;
        ObservableField<java.lang.String> viewModelText1 = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        boolean viewModelIsCheckedGet = false;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelIsSyncedGet = false;
        int viewModelIsSyncedVisibility = 0;
        android.graphics.drawable.Drawable viewModelImageDrawableGet = null;
        ObservableBoolean viewModelIsSynced = null;

        // 0x7f covers the five field bits plus 0x20 and 0x40. With none of them set, only the
        // apply checks below run, and they all fail.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is text 0x1, new model 0x20 and full pass 0x40. For example, a subtitle-only
            // change (0x10) skips this block and leaves the title untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelText1 = viewModel.text;
                    }
                    // Moves listener slot 0 onto the current model's text field, dropping any
                    // earlier one, so a replaced model's field stops marking this binding.
                    updateRegistration(0, viewModelText1);


                    if (viewModelText1 != null) {
                        viewModelTextGet = viewModelText1.get();
                    }

                    viewModelText = viewModelTextGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelImageDrawable1 = viewModel.imageDrawable;
                    }
                    updateRegistration(1, viewModelImageDrawable1);


                    if (viewModelImageDrawable1 != null) {
                        viewModelImageDrawableGet = viewModelImageDrawable1.get();
                    }

                    viewModelImageDrawable = viewModelImageDrawableGet;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    updateRegistration(2, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSynced = viewModel.isSynced;
                    }
                    updateRegistration(3, viewModelIsSynced);


                    if (viewModelIsSynced != null) {
                        viewModelIsSyncedGet = viewModelIsSynced.get();
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelIsSyncedGet) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                        // Synced true gives VISIBLE. False, or a missing model or field, gives
                        // GONE.
                        viewModelIsSyncedVisibility = ((viewModelIsSyncedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        // Each view is written only when its mask matched, so views whose values were not re-read
        // keep their current state.
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
        }
        // Listeners are attached only on a full pass (0x40). The check box gets no plain change
        // listener, only the inverse listener that writes back to isChecked.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, ((android.widget.CompoundButton.OnCheckedChangeListener)null), checkBoxandroidCheckedAttrChanged);
            this.firstIconView.setOnClickListener(mFirstClickListener);
            this.imageView.setOnClickListener(mSecondClickListener);
            this.mboundView5.setOnClickListener(mToggleClickListener);
            this.thirdIconView.setOnClickListener(mThirdClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.firstIconView.setVisibility(viewModelIsSyncedVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.imageView.setImageDrawable(viewModelImageDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        switch(__sourceId) {
            case 4: {
                DayItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // toggles the checked state
                    ObservableBoolean viewModelIsChecked = viewModel.isChecked;
                    // Flipping the value, for example false to true, fires
                    // onChangeViewModelIsChecked, which sets 0x4, so the next pass ticks the check
                    // box.
                    viewModelIsChecked.set(!viewModelIsChecked.get());
                }
                break;
            }
            case 2: {
                DayItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Requires listener to be non-null; the colour swatch opens the colour picker.
                    viewModel.listener.onColorClick(viewModel.item, viewModel.extra);
                }
                break;
            }
            case 3: {
                DayItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The third icon passes the same item and extra as the colour swatch, but asks
                    // the listener to reset the colour.
                    viewModel.listener.onColorReset(viewModel.item, viewModel.extra);
                }
                break;
            }
            case 1: {
                DayItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The sync icon reports the row action.
                    viewModel.listener.onAction();
                }
                break;
            }
        }
    }
    // Bits of the bindings that still have to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}

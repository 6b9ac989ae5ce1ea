/*
 * Binds a prayer-time screen layout to an AzanViewModel: nineteen observable fields of the model
 * drive text, visibility and a map image, and four click listeners send taps back to the model or
 * its navigator. The shared state is the 64-bit mask mDirtyFlags. Each observable owns one bit, a
 * new view model sets bit 19 and invalidateAll sets bit 20. Change callbacks only set bits.
 * executeBindings then takes and clears the mask under the object lock, rereads only the values
 * whose bit (or bit 19 or 20) is set, re-registers for their changes and pushes them into the
 * views. The constructor reads views by slot from the mapBindings array and ends with
 * invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanNavigator;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fr.ganfra.materialspinner.MaterialSpinner;
import callback.ClickHandler;
import util.ContextUtils;

/**
 * Bits 0–18 of mDirtyFlags match the local field ids 0–18 used in onFieldChange and
 * updateRegistration. Bit 19 is the view model variable and bit 20 is a full rebind, as listed in
 * the flag mapping at the end.
 */
public class AzanBinding extends AbstractAzanBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids from the layout to fixed slots (21–25) in the 26-entry array built by
     * mapBindings. The private constructor reads those slots and passes them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read after that. The slot numbers must stay in
        // step with the bindings[...] indexes used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_top, 21);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 22);
        sViewsWithIds.put(R.id.frame_layout_adview, 23);
        sViewsWithIds.put(R.id.spinner_method, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }
    // views
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mPrayerNameText;
    public final TextView mHijriDateText;
    public final TextView mTimeText;
    public final TextView mLocationText;
    public final TextView mCountryText;
    public final TextView mNoteText;
    public final TextView mAddressText;
    public final ProgressBar mLoadingProgress;
    public final LinearLayout mBottomPortion;
    public final TextView mMethodLabelText;
    public final TextView mMethodValueText;
    public final TextView mMethodSubText;
    public final TextView mOffsetText;
    // listeners
    public final View.OnClickListener mRefreshCallback;
    public final View.OnClickListener mBackCallback;
    public final View.OnClickListener mNavigateCallback;
    public final View.OnClickListener mRetryCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 20
     * alone. A non-zero value means hasPendingBindings reports true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It collects the layout's views into a 26-slot array and hands that array
     * to the private constructor.
     */
    public AzanBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the array size, so every index read in the private constructor (0–25) must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * Takes the views out of the mapped array by slot, keeps references for later updates, creates
     * the click listeners and schedules the first full bind.
     */
    private AzanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local fields, matching case 0 through case 18 in
        // onFieldChange and the registration ids 0–18 in executeBindings.
        super(bindingComponent, root, 19
                , (View) bindings[25]
                , (FrameLayout) bindings[23]
                , (IconTextView) bindings[3]
                , (IconTextView) bindings[4]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[21]
                , (MaterialSpinner) bindings[24]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // Each mapped view has its tag cleared once it is held in a field.
        locationButton.setTag(null);
        refreshButton.setTag(null);
        this.mapImage.setTag(null);
        // The root layout is cleared here but not kept, because no binding writes to it.
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.mTitleText = (TextView) bindings[10];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[11];
        this.mSubtitleText.setTag(null);
        this.mPrayerNameText = (TextView) bindings[12];
        this.mPrayerNameText.setTag(null);
        this.mHijriDateText = (TextView) bindings[13];
        this.mHijriDateText.setTag(null);
        this.mTimeText = (TextView) bindings[14];
        this.mTimeText.setTag(null);
        this.mLocationText = (TextView) bindings[15];
        this.mLocationText.setTag(null);
        this.mCountryText = (TextView) bindings[16];
        this.mCountryText.setTag(null);
        this.mNoteText = (TextView) bindings[17];
        this.mNoteText.setTag(null);
        this.mAddressText = (TextView) bindings[18];
        this.mAddressText.setTag(null);
        this.mLoadingProgress = (ProgressBar) bindings[20];
        this.mLoadingProgress.setTag(null);
        this.mBottomPortion = (LinearLayout) bindings[5];
        this.mBottomPortion.setTag(null);
        this.mMethodLabelText = (TextView) bindings[6];
        this.mMethodLabelText.setTag(null);
        this.mMethodValueText = (TextView) bindings[7];
        this.mMethodValueText.setTag(null);
        this.mMethodSubText = (TextView) bindings[8];
        this.mMethodSubText.setTag(null);
        this.mOffsetText = (TextView) bindings[9];
        this.mOffsetText.setTag(null);
        retryButton.setTag(null);
        backButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The number given to each ClickHandler is the source id that _internalCallbackOnClick
        // switches on: 4 is refresh, 1 is back, 3 is navigate and 2 is retry.
        mRefreshCallback = new ClickHandler(this, 4);
        mBackCallback = new ClickHandler(this, 1);
        mNavigateCallback = new ClickHandler(this, 3);
        mRetryCallback = new ClickHandler(this, 2);
        // Sets bit 20 so the first executeBindings pass reads every value and attaches all four
        // listeners.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is still unprocessed. The mask is read under the same lock
     * that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks a full rebind. Only bit 20 is set, but every mask tested in executeBindings includes
     * 0x100000, so each value is reread and each view is updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }


    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration, so the casts here must match the type registered in that slot. Unknown
     * ids return false, meaning nothing is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 5, 9 and 14 hold ObservableBoolean values. All the others hold ObservableField
        // values whose contents are read as String.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((ObservableField) object, (int) fieldId);
            case 1 :
                return onChangeMethodSub((ObservableField) object, (int) fieldId);
            case 2 :
                return onChangeMethodLabel((ObservableField) object, (int) fieldId);
            case 3 :
                return onChangeTitle((ObservableField) object, (int) fieldId);
            case 4 :
                return onChangeLocation((ObservableField) object, (int) fieldId);
            case 5 :
                return onChangeIsMonthLoading((ObservableBoolean) object, (int) fieldId);
            case 6 :
                return onChangeSubtitle((ObservableField) object, (int) fieldId);
            case 7 :
                return onChangeMethodValue((ObservableField) object, (int) fieldId);
            case 8 :
                return onChangeBackButtonTitle((ObservableField) object, (int) fieldId);
            case 9 :
                return onChangeIsLoading((ObservableBoolean) object, (int) fieldId);
            case 10 :
                return onChangeRetryButtonTitle((ObservableField) object, (int) fieldId);
            case 11 :
                return onChangeHijriDate((ObservableField) object, (int) fieldId);
            case 12 :
                return onChangeTime((ObservableField) object, (int) fieldId);
            case 13 :
                return onChangeImage((ObservableField) object, (int) fieldId);
            case 14 :
                return onChangeIsToday((ObservableBoolean) object, (int) fieldId);
            case 15 :
                return onChangePrayerName((ObservableField) object, (int) fieldId);
            case 16 :
                return onChangeNote((ObservableField) object, (int) fieldId);
            case 17 :
                return onChangeCountry((ObservableField) object, (int) fieldId);
            case 18 :
                return onChangeOffset((ObservableField) object, (int) fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper acts only when fieldId is 0, which is the id for a change to the whole
     * observable. It then ORs in its one bit and returns true so a rebind follows. Any other
     * fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeAddress(ObservableField address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0. For example, an address change sets 0x1, and in executeBindings 0x1 &
                // 0x180001 is non-zero, so only the address text is reread.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodSub(ObservableField methodSub, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodLabel(ObservableField methodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(ObservableField location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMonthLoading(ObservableBoolean isMonthLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 5 controls the retry button's visibility, not a text value.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMethodValue(ObservableField methodValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackButtonTitle(ObservableField backButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 9 drives two views at once: the progress bar and the bottom portion.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryButtonTitle(ObservableField retryButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHijriDate(ObservableField hijriDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage(ObservableField image, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsToday(ObservableBoolean isToday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 14 controls the visibility of both the location and refresh buttons.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrayerName(ObservableField prayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNote(ObservableField note, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountry(ObservableField country, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffset(ObservableField offset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (the view model) is accepted. Any other id returns false and leaves the
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is not an AzanViewModel. A null value
            // is accepted and leads to null text and hidden views on the next pass.
            this.viewModel = (AzanViewModel) variable;
            synchronized(this) {
                // Bit 19 appears in every value mask (0x18xxxx), so a new model causes all values
                // to be reread and all registrations to move to the new model's observables.
                mDirtyFlags |= 0x80000L;
            }
            // Announces the property change for id 1, then queues a rebind.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Runs on a click and dispatches by the source id given to each ClickHandler. The model is
     * read at click time, so a click that arrives before any model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the back button's listener, and it calls refresh just as the retry (2) and
            // refresh (4) listeners do.
            case 1: {
                AzanViewModel model = viewModel;
                if (model != null) {
                    model.refresh();
                }
                break;
            }
            case 2: {
                AzanViewModel model = viewModel;
                if (model != null) {
                    model.refresh();
                }
                break;
            }
            // Id 3 is the location button. It reads navigator through the BaseViewModel type and
            // casts it to AzanNavigator, which throws if the navigator is of another type.
            case 3: {
                BaseViewModel model = viewModel;
                if (model != null) {
                    ((AzanNavigator) model.navigator).openLocationPicker();
                }
                break;
            }
            case 4: {
                AzanViewModel model = viewModel;
                if (model != null) {
                    model.refresh();
                }
                break;
            }
        }
    }
    /**
     * Runs one binding pass over the dirty bits captured at entry. Each block first reads a value,
     * then the view updates after it test the same mask, so a view is written only when its source
     * might have changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit that the next pass will see, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is used so that a concurrent setVariable cannot swap the model halfway
        // through the pass.
        AzanViewModel model = viewModel;
        // Defaults are null text and visibility 0 (VISIBLE). A visibility default is only written
        // to a view when its own bit, 19 or 20 is set, and in that case the value has been
        // computed.
        String titleGet = null;
        String subtitleGet = null;
        String offsetGet = null;
        String noteGet = null;
        String methodLabelGet = null;
        String methodSubGet = null;
        String methodValueGet = null;
        String backButtonTitleGet = null;
        String retryButtonTitleGet = null;
        String timeGet = null;
        String hijriDateGet = null;
        String imageGet = null;
        String locationGet = null;
        String countryGet = null;
        String addressGet = null;
        String prayerNameGet = null;
        int isTodayVisibility = 0;
        int isMonthLoadingVisibility = 0;
        int loadingProgressVisibility = 0;
        int bottomPortionVisibility = 0;
        // 0x1fffff covers bits 0–20. If none are set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Example: after setVariable the mask is 0x80000, and 0x80000 & 0x180001 is non-zero,
            // so the address is reread even though its own bit 0 is clear.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableField address = model != null ? model.address : null;
                // Moves the listener in slot 0 to the current observable. A null model passes
                // null, which drops the old registration so later changes to the previous model
                // are not tracked.
                updateRegistration(0, address);
                // A null observable leaves addressGet null, so the text view is cleared.
                if (address != null) {
                    addressGet = (String) address.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField methodSub = model != null ? model.methodDescription : null;
                updateRegistration(1, methodSub);
                if (methodSub != null) {
                    methodSubGet = (String) methodSub.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField methodLabel = model != null ? model.methodLabel : null;
                updateRegistration(2, methodLabel);
                if (methodLabel != null) {
                    methodLabelGet = (String) methodLabel.get();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField title = model != null ? model.title : null;
                updateRegistration(3, title);
                if (title != null) {
                    titleGet = (String) title.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField location = model != null ? model.locationText : null;
                updateRegistration(4, location);
                if (location != null) {
                    locationGet = (String) location.get();
                }
            }
            // The mask is saved so that the repeated check just below tests the same value.
            long monthLoadingFlags = dirtyFlags & 0x180020L;
            if (monthLoadingFlags != 0) {
                ObservableBoolean isMonthLoading = model != null ? model.isMonthLoading : null;
                updateRegistration(5, isMonthLoading);
                // A missing model or observable counts as false, so the retry button is set to
                // GONE.
                boolean isMonthLoadingGet = isMonthLoading != null ? isMonthLoading.get() : false;
                if (monthLoadingFlags != 0) {
                    dirtyFlags |= isMonthLoadingGet ? 0x10000000L : 0x8000000L;
                }
                // Visibility follows the flag directly: true gives VISIBLE and false gives GONE.
                isMonthLoadingVisibility = isMonthLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField subtitle = model != null ? model.subtitle : null;
                updateRegistration(6, subtitle);
                if (subtitle != null) {
                    subtitleGet = (String) subtitle.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField methodValue = model != null ? model.methodName : null;
                updateRegistration(7, methodValue);
                if (methodValue != null) {
                    methodValueGet = (String) methodValue.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField backButtonTitle = model != null ? model.backButtonTitle : null;
                updateRegistration(8, backButtonTitle);
                if (backButtonTitle != null) {
                    backButtonTitleGet = (String) backButtonTitle.get();
                }
            }
            // Both the progress bar and the bottom portion depend on isLoading, so one read feeds
            // both visibilities.
            long loadingFlags = dirtyFlags & 0x180200L;
            if (loadingFlags != 0) {
                ObservableBoolean isLoading = model != null ? model.isLoading : null;
                updateRegistration(9, isLoading);
                boolean isLoadingGet = isLoading != null ? isLoading.get() : false;
                if (loadingFlags != 0) {
                    dirtyFlags |= isLoadingGet ? 0x400000L : 0x200000L;
                }
                // When loading is true, the progress bar is VISIBLE and the bottom portion is
                // GONE. When it is false the two swap, so exactly one of them shows.
                loadingProgressVisibility = isLoadingGet ? View.VISIBLE : View.GONE;
                boolean notLoading = !isLoadingGet;
                if ((dirtyFlags & 0x180200L) != 0) {
                    dirtyFlags |= notLoading ? 0x1000000L : 0x800000L;
                }
                bottomPortionVisibility = notLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField retryButtonTitle = model != null ? model.retryButtonTitle : null;
                updateRegistration(10, retryButtonTitle);
                if (retryButtonTitle != null) {
                    retryButtonTitleGet = (String) retryButtonTitle.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField hijriDate = model != null ? model.hijriDate : null;
                updateRegistration(11, hijriDate);
                if (hijriDate != null) {
                    hijriDateGet = (String) hijriDate.get();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField time = model != null ? model.time : null;
                updateRegistration(12, time);
                if (time != null) {
                    timeGet = (String) time.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField image = model != null ? model.mapImageUrl : null;
                updateRegistration(13, image);
                if (image != null) {
                    imageGet = (String) image.get();
                }
            }
            // isToday decides whether the location and refresh buttons are shown. A null model
            // hides both.
            long todayFlags = dirtyFlags & 0x184000L;
            if (todayFlags != 0) {
                ObservableBoolean isToday = model != null ? model.isToday : null;
                updateRegistration(14, isToday);
                boolean isTodayGet = isToday != null ? isToday.get() : false;
                if (todayFlags != 0) {
                    dirtyFlags |= isTodayGet ? 0x4000000L : 0x2000000L;
                }
                isTodayVisibility = isTodayGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField prayerName = model != null ? model.prayerName : null;
                updateRegistration(15, prayerName);
                if (prayerName != null) {
                    prayerNameGet = (String) prayerName.get();
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField note = model != null ? model.note : null;
                updateRegistration(16, note);
                if (note != null) {
                    noteGet = (String) note.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableField country = model != null ? model.country : null;
                updateRegistration(17, country);
                if (country != null) {
                    countryGet = (String) country.get();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableField offset = model != null ? model.offset : null;
                updateRegistration(18, offset);
                if (offset != null) {
                    offsetGet = (String) offset.get();
                }
            }
        }
        // The listeners are attached only on a full rebind (bit 20). They read viewModel at click
        // time, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.locationButton.setOnClickListener(mNavigateCallback);
            this.refreshButton.setOnClickListener(mRefreshCallback);
            retryButton.setOnClickListener(mRetryCallback);
            backButton.setOnClickListener(mBackCallback);
        }
        // Both buttons share one visibility because both depend on the single isToday flag.
        if ((dirtyFlags & 0x184000L) != 0) {
            this.locationButton.setVisibility(isTodayVisibility);
            this.refreshButton.setVisibility(isTodayVisibility);
        }
        // The map image reloads when bit 13, 19 or 20 is set. imageGet may be null if the model or
        // the field is missing.
        if ((dirtyFlags & 0x182000L) != 0) {
            ImageView mapImageView = this.mapImage;
            // The load is skipped when ContextUtils.isInvalid reports the view's context as
            // invalid, and the image keeps whatever it showed before.
            if (!ContextUtils.isInvalid(mapImageView.getContext())) {
                // The placeholder shows while the image loads, and the no_image drawable shows if
                // the load fails.
                GlideImageLoader.with(mapImageView).load(imageGet)
                        .placeholder(R.drawable.ic_map_placeholder)
                        .error(R.drawable.no_image).into(mapImageView);
            }
        }
        // Each setText is guarded by the same mask as the read that produced its string, so an
        // unchanged field never overwrites its view.
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, titleGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.mPrayerNameText, prayerNameGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.mHijriDateText, hijriDateGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeText, timeGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.mLocationText, locationGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(this.mCountryText, countryGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.mNoteText, noteGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.mAddressText, addressGet);
        }
        // These two visibilities were computed together from isLoading and are applied together.
        if ((dirtyFlags & 0x180200L) != 0) {
            this.mLoadingProgress.setVisibility(loadingProgressVisibility);
            this.mBottomPortion.setVisibility(bottomPortionVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.mMethodLabelText, methodLabelGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.mMethodValueText, methodValueGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.mMethodSubText, methodSubGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.mOffsetText, offsetGet);
        }
        // The retry button's text and its visibility come from different observables (bits 10 and
        // 5), so they update on their own.
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(retryButton, retryButtonTitleGet);
        }
        // The retry button is shown only while isMonthLoading is true. A null model hides it.
        if ((dirtyFlags & 0x180020L) != 0) {
            retryButton.setVisibility(isMonthLoadingVisibility);
        }
        // The back button's text comes from bit 8. Its click runs the id-1 listener attached on a
        // full rebind.
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(backButton, backButtonTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.methodSub
        flag 2 (0x4L): viewModel.methodLabel
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.location
        flag 5 (0x20L): viewModel.isMonthLoading
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.methodValue
        flag 8 (0x100L): viewModel.backButtonTitle
        flag 9 (0x200L): viewModel.isLoading
        flag 10 (0x400L): viewModel.retryButtonTitle
        flag 11 (0x800L): viewModel.hijriDate
        flag 12 (0x1000L): viewModel.time
        flag 13 (0x2000L): viewModel.image
        flag 14 (0x4000L): viewModel.isToday
        flag 15 (0x8000L): viewModel.prayerName
        flag 16 (0x10000L): viewModel.note
        flag 17 (0x20000L): viewModel.country
        flag 18 (0x40000L): viewModel.offset
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidateAll
    flag mapping end*/
}

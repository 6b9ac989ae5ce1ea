/*
 * Binds the referral screen to a ReferralViewModel. Six observable fields supply the title, code,
 * hint and label text, plus two visibility switches, and five click listeners send taps back to
 * the view model's navigator. Field changes and setVariable set bits in mDirtyFlags;
 * executeBindings takes and clears those bits, re-reads only the matching fields and updates the
 * views. Each ClickHandler carries a source id, and _internalCallbackOnClick switches on that id
 * to pick the navigator action. The listeners are created in the constructor and attached during
 * full passes, which invalidateAll forces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;
import com.velrobex.yunocalendar.widget.IconTextButton;

/**
 * Bit layout of mDirtyFlags: 0x1 titleText, 0x2 hintText, 0x4 isProgressVisible, 0x8 codeText,
 * 0x10 labelText, 0x20 isLabelVisible, 0x40 the view model variable, 0x80 full invalidation. Bits
 * from 0x100 up exist only in the local copy inside executeBindings.
 */
public class ReferralFragmentBinding extends ReferralBinding implements ClickHandler.ClickCallback {

    /**
     * Slots 13 to 16 hold layout views found by id. The constructor passes them to the superclass,
     * and no value from the view model is bound to them here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_top_portion, 13);
        sViewsWithIds.put(R.id.relative_layout_top_portion, 14);
        sViewsWithIds.put(R.id.text_view_title, 15);
        sViewsWithIds.put(R.id.linear_layout_card, 16);
    }
    // views
    public final View mViewDivider;
    /**
     * Its visibility follows isLabelVisible; this binding never sets its text.
     */
    public final TextView mLabelSecondary;
    /**
     * Shows labelText and shares the divider's visibility value.
     */
    public final TextView mLabelTertiary;
    /**
     * Tapping it copies the current code text through the navigator (source id 2).
     */
    public final CardView mCardView;
    public final TextView mTitleText;
    public final TextView mCodeText;
    public final TextView mActionLabel;
    public final IconTextButton mShareButton;
    public final TextView mInviteButton;
    /**
     * Set to VISIBLE or GONE from isProgressVisible.
     */
    public final LinearLayout mProgressContainer;
    public final TextView mHintText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    public ReferralFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: index 0 is the scroll root, 1 to 12 are views read by position, and 13 to 16
        // come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    ReferralFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches registration slots 0 to 5, one for each observed field.
        super(bindingComponent, root, 6,
                (IconTextView) bindings[1],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[14],
                (TextView) bindings[15]);

        this.iconTextView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        mViewDivider = (View) bindings[10];
        this.mViewDivider.setTag(null);
        mLabelSecondary = (TextView) bindings[11];
        this.mLabelSecondary.setTag(null);
        mLabelTertiary = (TextView) bindings[12];
        this.mLabelTertiary.setTag(null);
        mCardView = (CardView) bindings[2];
        this.mCardView.setTag(null);
        mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        mCodeText = (TextView) bindings[4];
        this.mCodeText.setTag(null);
        mActionLabel = (TextView) bindings[5];
        this.mActionLabel.setTag(null);
        mShareButton = (IconTextButton) bindings[6];
        this.mShareButton.setTag(null);
        mInviteButton = (TextView) bindings[7];
        this.mInviteButton.setTag(null);
        mProgressContainer = (LinearLayout) bindings[8];
        this.mProgressContainer.setTag(null);
        mHintText = (TextView) bindings[9];
        this.mHintText.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 icon, 2
        // card, 3 action label, 4 share button, 5 invite button.
        mShareClickListener = new ClickHandler(this, 4);
        mActionLabelClickListener = new ClickHandler(this, 3);
        mIconClickListener = new ClickHandler(this, 1);
        mInviteClickListener = new ClickHandler(this, 5);
        mCardClickListener = new ClickHandler(this, 2);
        // Called after the listener fields are assigned, so the full pass it requests has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the only bit that triggers listener attachment. It also satisfies every
            // field mask, so a full pass re-reads all six fields and attaches the listeners again.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slot order: 0 titleText, 1 hintText, 2 isProgressVisible, 3 codeText, 4 labelText, 5
     * isLabelVisible. Slot n sets bit 1 << n.
     */
    private boolean dispatchFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField) object, fieldId);
            case 1 :
                return onChangeHintText((ObservableField) object, fieldId);
            case 2 :
                return onChangeProgressVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCodeText((ObservableField) object, fieldId);
            case 4 :
                return onChangeLabelText((ObservableField) object, fieldId);
            case 5 :
                return onChangeLabelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; other ids are ignored. The five handlers that
     * follow use the same rule.
     */
    private boolean onChangeTitleText(ObservableField titleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(ObservableBoolean isProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeText(ObservableField codeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelVisible(ObservableBoolean isLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A null view model makes every read in executeBindings fall back to null text and
            // GONE visibility, and every click handler then does nothing.
            viewModel = (ReferralViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 1 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 2 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 3 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 4 :
                return dispatchFieldChange(localFieldId, object, fieldId);
            case 5 :
                return dispatchFieldChange(localFieldId, object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them in one locked step, so a change arriving
        // mid-pass schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralViewModel viewModel = this.viewModel;
        String titleTextValue = null;
        String hintTextValue = null;
        int progressContainerVisibility = 0;
        String codeTextValue = null;
        String labelTextValue = null;
        int labelSecondaryVisibility = 0;
        int labelVisibility = 0;
        ObservableField titleTextField = null;
        ObservableField hintTextField = null;
        ObservableBoolean progressVisibleField = null;
        boolean progressVisible = false;
        ObservableField codeTextField = null;
        ObservableField labelTextField = null;
        ObservableBoolean labelVisibleField = null;
        boolean labelVisible = false;
        // Each inner mask is one field's bit plus 0x40 and 0x80, so a new view model or a full
        // invalidation refreshes all six fields.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                titleTextField = viewModel != null ? viewModel.titleText : null;
                updateRegistration(0, titleTextField);
                titleTextValue = titleTextField != null ? (String) titleTextField.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                hintTextField = viewModel != null ? viewModel.hintText : null;
                updateRegistration(1, hintTextField);
                hintTextValue = hintTextField != null ? (String) hintTextField.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                progressVisibleField = viewModel != null ? viewModel.isProgressVisible : null;
                updateRegistration(2, progressVisibleField);
                progressVisible = progressVisibleField != null ? progressVisibleField.get() : false;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (progressVisible) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: isProgressVisible false gives GONE, so the container takes no layout
                // space. A null view model or a null field gives the same result.
                progressContainerVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                codeTextField = viewModel != null ? viewModel.codeText : null;
                updateRegistration(3, codeTextField);
                codeTextValue = codeTextField != null ? (String) codeTextField.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                labelTextField = viewModel != null ? viewModel.labelText : null;
                updateRegistration(4, labelTextField);
                labelTextValue = labelTextField != null ? (String) labelTextField.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                labelVisibleField = viewModel != null ? viewModel.isLabelVisible : null;
                updateRegistration(5, labelVisibleField);
                labelVisible = labelVisibleField != null ? labelVisibleField.get() : false;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (labelVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Both values come from the same flag in this step, so the divider and both labels
                // appear or disappear together.
                labelSecondaryVisibility = labelVisible ? View.VISIBLE : View.GONE;
                labelVisibility = labelVisible ? View.VISIBLE : View.GONE;
            }
        }
        // listeners are attached only on the first (full) binding pass
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconTextView.setOnClickListener(mIconClickListener);
            this.mCardView.setOnClickListener(mCardClickListener);
            this.mActionLabel.setOnClickListener(mActionLabelClickListener);
            this.mShareButton.setOnClickListener(mShareClickListener);
            this.mInviteButton.setOnClickListener(mInviteClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The divider and the tertiary label take labelVisibility, while the secondary label
            // takes labelSecondaryVisibility; the two hold the same value.
            this.mViewDivider.setVisibility(labelVisibility);
            this.mLabelSecondary.setVisibility(labelSecondaryVisibility);
            this.mLabelTertiary.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // labelText is written to the tertiary label, not the secondary one.
            TextViewBindingAdapter.setText(this.mLabelTertiary, labelTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, titleTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mCodeText, codeTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mProgressContainer.setVisibility(progressContainerVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mHintText, hintTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each ClickHandler in the constructor; an id outside 1 to
        // 5 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ReferralViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Each case checks its local copy of the view model and does nothing when none
                    // is set.
                    viewModel.navigator.showLearnMore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReferralViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Reads codeText at tap time, so the copied code is the field's current value
                    // even if a rebind is still pending.
                    viewModel.navigator.copyToClipboard(viewModel.codeText.get());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ReferralViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.navigator.showTermsAndConditions();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ReferralViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel.referral != null
                boolean referralNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Sharing also needs a referral object. When none is loaded, the tap is
                    // ignored.
                    referralNotNull = (viewModel.referral) != (null);
                    if (referralNotNull) {
                        // Passes to getFormattedString, in this order: the referral code, the app
                        // name string, the awarded days per referral, and the dynamic link string.
                        viewModel.navigator.shareReferral(viewModel.getFormattedString(R.string.referral_screen_share_text,
                            viewModel.referral.getCode(), viewModel.getString(R.string.toolbar_app_name),
                            viewModel.referral.getAwardedDaysPerReferral(), viewModel.getString(R.string.dynamic_link)));
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ReferralViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.navigator.openReferralForm();
                }
                break;
            }
        }
    }
    // Listeners
    public final View.OnClickListener mShareClickListener;
    /**
     * Like the other listener fields, it is created once in the constructor and attached only
     * during passes that carry the 0x80 bit.
     */
    public final View.OnClickListener mInviteClickListener;
    public final View.OnClickListener mIconClickListener;
    public final View.OnClickListener mActionLabelClickListener;
    public final View.OnClickListener mCardClickListener;
}

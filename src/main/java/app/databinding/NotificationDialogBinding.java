/*
 * Binds a notification popup to a NotificationViewModel. The observable title and message strings
 * fill firstTextView and secondTextView, imageVisible shows or hides bottomPortion, imageUrl is
 * loaded into the rounded image, and websiteVisible switches which of titleText and subtitleText
 * is shown. Four click handlers share _internalCallbackOnClick, which picks a navigator call by
 * their id: close, open the image or open the website. Dirty bits are 0x1 title, 0x2 imageVisible,
 * 0x4 message, 0x8 imageUrl, 0x10 websiteVisible, 0x20 view model and 0x40 full rebind, and
 * executeBindings refreshes only the views whose mask overlaps the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import app.binding.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class NotificationDialogBinding extends NotificationDialogBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps the layout id linear_layout_bottom_portion to slot 8 of the bindings array, so that
     * view is found by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
    }
    public final RoundedImageView roundedImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;


    public long mDirtyFlags = -1L;

    public NotificationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, 0 to 8; slot 8 is filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NotificationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observables, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (IconTextView) bindings[1], (LinearLayout) bindings[8], (MaterialCardView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.activity_main_picker_calendar.setTag(null);
        this.bottomPortion.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.roundedImage = (RoundedImageView) bindings[3];
        this.roundedImage.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each handler's id selects a case in _internalCallbackOnClick. mCallback18 (id 1, close)
        // goes on activity_main_picker_calendar, mCallback17 (id 2, image) on bottomPortion,
        // mCallback19 (id 3, website) on titleText, and mCallback20 (id 4, close) on subtitleText.
        mCallback19 = new ClickHandler(this, 3);
        mCallback20 = new ClickHandler(this, 4);
        mCallback17 = new ClickHandler(this, 2);
        mCallback18 = new ClickHandler(this, 1);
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 title, 1
        // imageVisible, 2 message, 3 imageUrl, 4 websiteVisible.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelFirstButtonLabel((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelSecondButton((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelSecondButtonLabel((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelPopupImageUrl((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelTitleButton((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstButtonLabel(ObservableField ViewModelFirstButtonLabel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit and returns true to ask for a rebind; any other id is
            // ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondButton(ObservableBoolean ViewModelSecondButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondButtonLabel(ObservableField ViewModelSecondButtonLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPopupImageUrl(ObservableField ViewModelPopupImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleButton(ObservableBoolean ViewModelTitleButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A new view model sets 0x20, which is in every mask, so all texts, visibilities and
            // the image are recomputed; any variable id other than 1 is refused with false.
            this.mViewModel = (NotificationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstButtonLabel = null;
        java.lang.String viewModelSecondButtonLabel = null;
        java.lang.String popupImageUrl = null;
        int bottomPortionVisibility = 0;
        int titleTextVisibility = 0;
        int subtitleTextVisibility = 0;

        NotificationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the title bit plus the view-model and full-rebind bits; the other masks are
            // built the same way around their own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField firstButtonLabel = null;
                    if (viewModel != null) {
                        firstButtonLabel = viewModel.title;
                    }
                    updateRegistration(0, firstButtonLabel);
                    if (firstButtonLabel != null) {
                        viewModelFirstButtonLabel = (String) firstButtonLabel.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean secondButton = null;
                    if (viewModel != null) {
                        secondButton = viewModel.imageVisible;
                    }
                    updateRegistration(1, secondButton);
                    boolean viewModelSecondButton = false;
                    if (secondButton != null) {
                        viewModelSecondButton = secondButton.get();
                    }


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSecondButton) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // 0 and 8 are View.VISIBLE and View.GONE: bottomPortion shows only when
                    // imageVisible is true, and a missing view model or field counts as false,
                    // which hides it.
                    bottomPortionVisibility = ((viewModelSecondButton) ? (0) : (8));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField secondButtonLabel = null;
                    if (viewModel != null) {
                        secondButtonLabel = viewModel.message;
                    }
                    updateRegistration(2, secondButtonLabel);
                    if (secondButtonLabel != null) {
                        viewModelSecondButtonLabel = (String) secondButtonLabel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField imageUrl = null;
                    if (viewModel != null) {
                        imageUrl = viewModel.imageUrl;
                    }
                    // Registering the imageUrl field makes the image reload whenever the URL
                    // changes; the value stays null when there is no view model or no field.
                    updateRegistration(3, imageUrl);
                    if (imageUrl != null) {
                        popupImageUrl = (String) imageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean titleButton = null;
                    if (viewModel != null) {
                        titleButton = viewModel.websiteVisible;
                    }
                    updateRegistration(4, titleButton);
                    boolean viewModelTitleButton = false;
                    if (titleButton != null) {
                        viewModelTitleButton = titleButton.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleButton) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // websiteVisible true gives titleText 0 and subtitleText 8, and false gives
                    // the reverse, so exactly one of the two shows; with no view model the false
                    // case applies and subtitleText is shown.
                    titleTextVisibility = ((viewModelTitleButton) ? (0) : (8));
                    subtitleTextVisibility = ((viewModelTitleButton) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; a new view model does not need them
            // attached again because each one reads mViewModel at click time.
            this.activity_main_picker_calendar.setOnClickListener(mCallback18);
            this.bottomPortion.setOnClickListener(mCallback17);
            this.titleText.setOnClickListener(mCallback19);
            this.subtitleText.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.bottomPortion.setVisibility(bottomPortionVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The URL is passed as read, null included.
            ViewBindingAdapters.loadRoundedImage(this.roundedImage, popupImageUrl, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondButtonLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstButtonLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        boolean callbackArg_0 ;
        switch(sourceId) {
            case 1: {
                    // Each case checks mViewModel for null before calling its navigator; with no
                    // view model the click does nothing.
                    callbackArg_0 = (mViewModel) != (null);
                if (callbackArg_0) {
                        mViewModel.navigator.onClose();
                }
                break;
            }
            case 2: {
                    callbackArg_0 = (mViewModel) != (null);
                if (callbackArg_0) {
                        // The image URL is read from the field at click time, so it is the one
                        // bound at that moment.
                        mViewModel.navigator.onImageClick(mViewModel.imageUrl.get());
                }
                break;
            }
            case 3: {
                    callbackArg_0 = (mViewModel) != (null);
                if (callbackArg_0) {
                        // websiteUrl is never registered, so changing it redraws nothing; it is
                        // read only here, when titleText is clicked.
                        mViewModel.navigator.onWebsiteClick(mViewModel.websiteUrl.get());
                }
                break;
            }
            case 4: {
                    callbackArg_0 = (mViewModel) != (null);
                if (callbackArg_0) {
                        // A click on subtitleText closes, the same as id 1.
                        mViewModel.navigator.onClose();
                }
                break;
            }
        }
    }
}

/*
 * Binds the onboarding screen to an OnBoardingViewModel. Ten observables drive visibility, text
 * and one image: showDetails, showImageCard, subtitle, showTitle, isLoading, showContent,
 * showBottomPortion, header, message and imageUrl. Eleven click sources call into the view model
 * or its navigator. Each observable owns one dirty bit, 1 through 512 in that order, with 1024 for
 * a new view model and 2048 for a full invalidate. onFieldChange and setVariable set these bits
 * under the lock. executeBindings takes and clears them, then re-reads, re-registers and
 * re-applies only the observables whose own bit or a shared bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;

import app.binding.ViewBindingAdapters;
import callback.ClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingNavigator;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class OnBoardingBinding extends OnBoardingBindingBase
        implements ClickHandler.ClickCallback {

    /**
     * Slots 20 to 27 hold views found by id; the other slots of the 28 come from tagged views.
     * Several of these, such as the checkbox at 25 and the ad frame at 21, are passed only to the
     * base class.
     */
    public static final SparseIntArray ONBOARDING_VIEW_ID_TO_INDEX;

    static {
        ONBOARDING_VIEW_ID_TO_INDEX = new SparseIntArray();
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.linear_layout_bottom_portion, 20);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.frame_layout_adview, 21);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.text_view, 22);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.text_view_description, 23);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.linear_layout_checkbox, 24);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.checkbox, 25);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.text_view_check_box, 26);
        ONBOARDING_VIEW_ID_TO_INDEX.put(R.id.linear_layout_message_bottom_portion, 27);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 2048.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;
    public final LinearLayout bottomPortion;
    public final TextView titleText;
    public final TextView descriptionText;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TextView checkBoxText;
    public final TextView checkBoxLabel;
    public final IconTextView infoIcon;
    public final ProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final RoundedImageView avatarImage;
    // listeners
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener10;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener11;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener9;

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28, null, ONBOARDING_VIEW_ID_TO_INDEX));
    }

    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // 10 is the number of observable slots, matching the local field ids 0 to 9 that
        // onFieldChange handles and that executeBindings registers.
        super(bindingComponent, root, 10,
                (Button) os[2],
                (CheckBox) os[25],
                (FrameLayout) os[21],
                (IconTextView) os[6],
                (LinearLayout) os[20],
                (LinearLayout) os[24],
                (LinearLayout) os[27],
                (MaterialCardView) os[7],
                (TextView) os[22],
                (TextView) os[26],
                (TextView) os[23],
                (TextView) os[10],
                (TextView) os[4],
                (TextView) os[9],
                (TextView) os[3]);

        // Base-class views that this binding writes to have their tags cleared here, just like the
        // views held in this class below.
        continueButton.setTag(null);
        nextButton.setTag(null);
        imageCard.setTag(null);

        rootFrame = (FrameLayout) os[0];
        rootFrame.setTag(null);
        bottomPortion = (LinearLayout) os[1];
        bottomPortion.setTag(null);
        titleText = (TextView) os[11];
        titleText.setTag(null);
        descriptionText = (TextView) os[12];
        descriptionText.setTag(null);
        scrollView = (NestedScrollView) os[13];
        scrollView.setTag(null);
        subtitleText = (TextView) os[14];
        subtitleText.setTag(null);
        actionButton = (Button) os[15];
        actionButton.setTag(null);
        checkBoxText = (TextView) os[16];
        checkBoxText.setTag(null);
        checkBoxLabel = (TextView) os[17];
        checkBoxLabel.setTag(null);
        infoIcon = (IconTextView) os[18];
        infoIcon.setTag(null);
        progressBar = (ProgressBar) os[19];
        progressBar.setTag(null);
        contentLayout = (RelativeLayout) os[5];
        contentLayout.setTag(null);
        avatarImage = (RoundedImageView) os[8];
        avatarImage.setTag(null);
        messageText.setTag(null);
        primaryLinkText.setTag(null);
        headerText.setTag(null);
        secondaryLinkText.setTag(null);

        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listener
        clickListener6 = new ClickHandler(this, 6);
        clickListener2 = new ClickHandler(this, 2);
        clickListener10 = new ClickHandler(this, 10);
        clickListener7 = new ClickHandler(this, 7);
        clickListener3 = new ClickHandler(this, 3);
        clickListener11 = new ClickHandler(this, 11);
        clickListener4 = new ClickHandler(this, 4);
        clickListener8 = new ClickHandler(this, 8);
        clickListener5 = new ClickHandler(this, 5);
        clickListener1 = new ClickHandler(this, 1);
        clickListener9 = new ClickHandler(this, 9);
        // runs invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 2048 bit. Every observable's mask in executeBindings includes it (for
            // example, 3073 = 1 + 1024 + 2048), so a full invalidate re-reads all ten observables
            // and also attaches every listener.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n; for
        // example, slot 3, showTitle, sets 8. Only fieldId 0, a change to the whole observable,
        // counts; any other field id or slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Storing it as vm sets 1024, which every
        // observable's mask includes, so all ten are re-read and re-registered from the new model.
        if (1 == variableId) {
            this.vm = (OnBoardingViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // sourceId is the number given to the ClickHandler that fired. Each case reads vm at click
        // time and does nothing while it is null; the navigator cases also do nothing while no
        // navigator is set.
        switch (sourceId) {
            case 1: {
                // Continue: accepting hides the bottom portion (slot 6) and records the installation.
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    // The terms are accepted: the installation is recorded, then on to the next screen.
                    model.acceptTerms();
                    model.next();
                }
                break;
            }

            case 2: {
                BaseViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navi2 = (OnBoardingNavigator) model.navigator;
                    if (navi2 != null) {
                        // The secondary link text (id 2) opens the privacy policy dialog; the
                        // primary link text (id 3) opens the feedback dialog.
                        navi2.showPrivacyPolicyDialog();
                    }
                }
                break;
            }

            case 3: {
                BaseViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navigation = (OnBoardingNavigator) model.navigator;
                    if (navigation != null) {
                        navigation.showFeedbackDialog();
                    }
                }
                break;
            }

            // The next button, description text, checkbox label and info icon (ids 4, 7, 10 and
            // 11) all just advance with next().
            case 4: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    model.next();
                }
                break;
            }

            case 5: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navi2 = model.navigator;
                    if (navi2 != null) {
                        // Passes the current imageUrl value, the same value that executeBindings
                        // loads into avatarImage, so the full-screen view matches the thumbnail.
                        navi2.openFullScreenImage(model.imageUrl.get());
                    }
                }
                break;
            }

            case 6: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navi2 = model.navigator;
                    if (navi2 != null) {
                        // Tapping the title text opens whatever link titleLink currently holds.
                        navi2.openWebsite(model.titleLink.get());
                    }
                }
                break;
            }

            case 7: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    model.next();
                }
                break;
            }

            case 8: {
                BaseViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navi2 = (OnBoardingNavigator) model.navigator;
                    if (navi2 != null) {
                        // The action button (id 8) opens login; the checkbox text (id 9) below
                        // opens login for registration.
                        navi2.openLogin();
                    }
                }
                break;
            }

            case 9: {
                BaseViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    OnBoardingNavigator navi2 = (OnBoardingNavigator) model.navigator;
                    if (navi2 != null) {
                        navi2.openLoginForRegistration();
                    }
                }
                break;
            }

            case 10: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    model.next();
                }
                break;
            }

            case 11: {
                OnBoardingViewModel model = vm;
                if ((model != null ? true : false)) {
                    /* calling business logic */
                    model.next();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change during binding sets bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // view model
        OnBoardingViewModel viewModel = vm;
        String readImageUrl = null;
        // Each of these locals is assigned on every path below, either from the model or from a 0
        // or null default.
        int detailsVisibility;
        int imageCardVisibility;
        String readSubtitle;
        int descriptionVisibility;
        int titleVisibility;
        int progressVisibility;
        int contentVisibility;
        int bottomPortionVisibility;
        String readHeader;
        String readMessage;

        // 4095 is all twelve bits. When none are set, the else branch gives defaults, and every
        // setter block below is skipped as well, since each one tests a subset of these bits.
        if ((dirtyFlags & 4095L) != 0L) {
            // 3073 is 1 (showDetails) plus the two shared bits. With no view model, the value
            // reads as false, so the scroll view and info icon get 8 (GONE); when true, they get 0
            // (VISIBLE).
            long detailsFlags = dirtyFlags & 3073L;
            if (detailsFlags != 0L) {
                ObservableBoolean vmShowDetails = viewModel != null ? viewModel.showDetails : null;
                updateRegistration(0, vmShowDetails);
                boolean readShowDetails = vmShowDetails != null ? vmShowDetails.get() : false;
                if (detailsFlags != 0L) {
                    // These higher bits record in the local copy which branch was taken; none of
                    // the masks tested later include them, and mDirtyFlags is not touched.
                    dirtyFlags |= readShowDetails ? 33554432L : 16777216L;
                }
                detailsVisibility = readShowDetails ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }

            // 3074 covers showImageCard (bit 2); the image card is visible only while it reads
            // true.
            long imageCardFlags = dirtyFlags & 3074L;
            if (imageCardFlags != 0L) {
                ObservableBoolean vmShowImageCard = viewModel != null ? viewModel.showImageCard : null;
                updateRegistration(1, vmShowImageCard);
                boolean readShowImageCard = vmShowImageCard != null ? vmShowImageCard.get() : false;
                if (imageCardFlags != 0L) {
                    dirtyFlags |= readShowImageCard ? 8388608L : 4194304L;
                }
                imageCardVisibility = readShowImageCard ? 0 : 8;
            } else {
                imageCardVisibility = 0;
            }

            // 3076 covers subtitle (bit 4); with no model or no value, the subtitle text is set to
            // null.
            if ((dirtyFlags & 3076L) != 0L) {
                ObservableField vmSubtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(2, vmSubtitle);
                readSubtitle = vmSubtitle != null ? (String) vmSubtitle.get() : null;
            } else {
                readSubtitle = null;
            }

            // 3080 covers showTitle (bit 8). It switches between two views: true shows titleText
            // and hides descriptionText, and false does the reverse. With no view model, it reads
            // false, so the description shows.
            long titleFlags = dirtyFlags & 3080L;
            if (titleFlags != 0L) {
                ObservableBoolean vmShowTitle = viewModel != null ? viewModel.showTitle : null;
                updateRegistration(3, vmShowTitle);
                boolean readShowTitle = vmShowTitle != null ? vmShowTitle.get() : false;
                if (titleFlags != 0L) {
                    if (readShowTitle) {
                        dirtyFlags |= 524288L | 2097152L;
                    } else {
                        dirtyFlags |= 262144L | 1048576L;
                    }
                }
                descriptionVisibility = readShowTitle ? 8 : 0;
                titleVisibility = readShowTitle ? 0 : 8;
            } else {
                titleVisibility = 0;
                descriptionVisibility = 0;
            }

            // 3088 covers isLoading (bit 16); the progress bar shows only while loading is true.
            long progressFlags = dirtyFlags & 3088L;
            if (progressFlags != 0L) {
                ObservableBoolean vmIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(4, vmIsLoading);
                boolean readIsLoading = vmIsLoading != null ? vmIsLoading.get() : false;
                if (progressFlags != 0L) {
                    dirtyFlags |= readIsLoading ? 131072L : 65536L;
                }
                progressVisibility = readIsLoading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }

            // 3104 covers showContent (bit 32), which drives contentLayout.
            long contentFlags = dirtyFlags & 3104L;
            if (contentFlags != 0L) {
                ObservableBoolean vmShowContent = viewModel != null ? viewModel.showContent : null;
                updateRegistration(5, vmShowContent);
                boolean readShowContent = vmShowContent != null ? vmShowContent.get() : false;
                if (contentFlags != 0L) {
                    dirtyFlags |= readShowContent ? 32768L : 16384L;
                }
                contentVisibility = readShowContent ? 0 : 8;
            } else {
                contentVisibility = 0;
            }

            // 3136 covers showBottomPortion (bit 64), which drives the bottomPortion layout held
            // in this class.
            long bottomPortionFlags = dirtyFlags & 3136L;
            if (bottomPortionFlags != 0L) {
                ObservableBoolean vmShowBottomPortion = viewModel != null ? viewModel.showBottomPortion : null;
                updateRegistration(6, vmShowBottomPortion);
                boolean readShowBottomPortion = vmShowBottomPortion != null ? vmShowBottomPortion.get() : false;
                if (bottomPortionFlags != 0L) {
                    dirtyFlags |= readShowBottomPortion ? 8192L : 4096L;
                }
                bottomPortionVisibility = readShowBottomPortion ? 0 : 8;
            } else {
                bottomPortionVisibility = 0;
            }

            // 3200 covers header (bit 128) and 3328 below covers message (bit 256); each text
            // falls back to null when its observable is absent.
            if ((dirtyFlags & 3200L) != 0L) {
                ObservableField vmHeader = viewModel != null ? viewModel.header : null;
                updateRegistration(7, vmHeader);
                readHeader = vmHeader != null ? (String) vmHeader.get() : null;
            } else {
                readHeader = null;
            }

            if ((dirtyFlags & 3328L) != 0L) {
                ObservableField vmMessage = viewModel != null ? viewModel.message : null;
                updateRegistration(8, vmMessage);
                readMessage = vmMessage != null ? (String) vmMessage.get() : null;
            } else {
                readMessage = null;
            }

            // 3584 covers imageUrl (bit 512). This branch has no else, so readImageUrl keeps its
            // null start value when the observable or its value is absent.
            if ((dirtyFlags & 3584L) != 0L) {
                ObservableField vmImageUrl = viewModel != null ? viewModel.imageUrl : null;
                updateRegistration(9, vmImageUrl);
                if (vmImageUrl != null) {
                    readImageUrl = (String) vmImageUrl.get();
                }
            }
        } else {
            readImageUrl = null;
            readMessage = null;
            readSubtitle = null;
            readHeader = null;
            detailsVisibility = 0;
            imageCardVisibility = 0;
            titleVisibility = 0;
            descriptionVisibility = 0;
            progressVisibility = 0;
            contentVisibility = 0;
            bottomPortionVisibility = 0;
        }

        // Listeners are attached only on a full invalidate, which the constructor triggers. A new
        // view model does not re-attach them, because the handlers read vm at click time.
        if ((dirtyFlags & 2048L) != 0L) {
            this.continueButton.setOnClickListener(this.clickListener1);
            this.nextButton.setOnClickListener(this.clickListener4);
            this.imageCard.setOnClickListener(this.clickListener5);
            this.titleText.setOnClickListener(this.clickListener6);
            this.descriptionText.setOnClickListener(this.clickListener7);
            this.actionButton.setOnClickListener(this.clickListener8);
            this.checkBoxText.setOnClickListener(this.clickListener9);
            this.checkBoxLabel.setOnClickListener(this.clickListener10);
            this.infoIcon.setOnClickListener(this.clickListener11);
            this.primaryLinkText.setOnClickListener(this.clickListener3);
            this.secondaryLinkText.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 3074L) != 0L) {
            this.imageCard.setVisibility(imageCardVisibility);
        }
        if ((dirtyFlags & 3136L) != 0L) {
            this.bottomPortion.setVisibility(bottomPortionVisibility);
        }
        if ((dirtyFlags & 3080L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        // The scroll view and the info icon share the showDetails visibility.
        if ((dirtyFlags & 3073L) != 0L) {
            this.scrollView.setVisibility(detailsVisibility);
            this.infoIcon.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 3076L) != 0L) {
            // The text goes through the data binding text adapter, which leaves the view untouched
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, readSubtitle);
        }
        if ((dirtyFlags & 3088L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 3104L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 3584L) != 0L) {
            // Runs for bit 512 or either shared bit; readImageUrl may be null here when there is
            // no view model.
            ViewBindingAdapters.loadRoundedImage(this.avatarImage, readImageUrl, 0);
        }
        if ((dirtyFlags & 3328L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, readMessage);
        }
        if ((dirtyFlags & 3200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, readHeader);
        }
    }

}

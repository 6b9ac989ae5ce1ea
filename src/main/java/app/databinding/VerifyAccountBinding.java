/*
 * Binds the account verification screen to a VerifyAccountViewModel. Three observables feed the
 * views: the entered pin code (field 0, bit 0x1), a description shown as the title (field 1, bit
 * 0x2) and a counter string (field 2, bit 0x4); 0x8 marks a new view model and 0x10 a full
 * invalidation. Data flows both ways for the pin: executeBindings pushes the code into the pin
 * field, and mInputListener writes edits back into the view model. The verify and resend clicks
 * start asynchronous requests through the view model's data manager, and their results go to
 * VerifyAccountCallback instances.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import com.poovam.pinedittextfield.SquarePinField;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;
import app.data.DataManager;
import verifyaccount.VerifyAccountCallback;

public class VerifyAccountBinding extends ActivityVerifyAccountBinding implements ClickHandler.ClickCallback  {

    /**
     * These ids have no binding expressions and are placed in slots 6 to 8 of the nine-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 7);
        sViewsWithIds.put(R.id.frame_layout_adview, 8);
    }
    // views
    public final FrameLayout rootLayout;
    public final TextView titleText;
    // listeners
    public final View.OnClickListener mResendListener;
    public final View.OnClickListener mVerifyListener;
    // Inverse Binding Event Handlers
public InverseBindingListener mInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // writes the text of the pin field back into viewModel.observableVerifyCode
        String localViewModelObservableVerifyCode = TextViewBindingAdapter.getTextString(pinField);
        VerifyAccountViewModel viewModel = VerifyAccountBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelObservableVerifyCode = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no observable, the typed text is not stored anywhere.
        if (viewModelJavaLangObjectNull) {
            viewModelObservableVerifyCode = viewModel.observableVerifyCode;
            if (viewModelObservableVerifyCode != null) {
                viewModelObservableVerifyCode.set(localViewModelObservableVerifyCode);
            }
        }
    }
};

    public VerifyAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VerifyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables tracked, local fields 0 to 2; the casts map slots 2
        // to 5 to pin field, verify button, resend text and error text.
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (SquarePinField) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Toolbar) bindings[6]
                );
        this.verifyButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.pinField.setTag(null);
        this.resendText.setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 pick the verify and resend branches in _internalCallbackOnClick.
        mResendListener = new ClickHandler(this, 2);
        mVerifyListener = new ClickHandler(this, 1);
        // 0x10 matches every mask (0x19, 0x1a, 0x1c, 0x10), so the first pass reads all
        // observables and attaches the listeners and the text watcher.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id must match the first argument of the corresponding updateRegistration call
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObservableVerifyCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmailString((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmErrorString((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObservableVerifyCode(ObservableField<java.lang.String> VmObservableVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailString(ObservableField<java.lang.String> VmEmailString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorString(ObservableField<java.lang.String> VmErrorString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (VerifyAccountViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in all three data masks, so a new view model moves every registration
                // to its observables.
                mDirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailString = null;
        int vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLEViewGONEViewGONE = 0;
        VerifyAccountViewModel viewModel = this.viewModel;
        boolean vmObservableVerifyCodeAndroidStringLengthEquals6JavaLangString6 = false;
        java.lang.String observableVerifyCodeGet = null;
        int vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLE = 0;
        int java_lang_IntegerParseIntVmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityGONE = 0;
        boolean vmErrorStringTextViewANDROIDVISIBLE = false;
        boolean vmErrorStringNotPositive = false;
        java.lang.String vmErrorStringGet = null;
        ObservableField<java.lang.String> VmObservableVerifyCode = null;
        ObservableField<java.lang.String> VmEmailString = null;
        int observableVerifyCodeLength = 0;
        ObservableField<java.lang.String> VmErrorString = null;

        // 0x19 = code bit 0x1 + 0x8 + 0x10. A null code gives length 0, so the verify button is
        // disabled; "123456" enables it, while "12345" or "1234567" keep it disabled.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    VmObservableVerifyCode = viewModel.observableVerifyCode;
                }
                updateRegistration(0, VmObservableVerifyCode);


                if (VmObservableVerifyCode != null) {
                    observableVerifyCodeGet = (java.lang.String) VmObservableVerifyCode.get();
                }


                if (observableVerifyCodeGet != null) {
                    observableVerifyCodeLength = observableVerifyCodeGet.length();
                }


                // the verify button is enabled once six characters are entered
                vmObservableVerifyCodeAndroidStringLengthEquals6JavaLangString6 = (observableVerifyCodeLength) == (6);
        }
        // The observable named VmEmailString here is the view model's descriptionText, and its
        // value goes into titleText.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    VmEmailString = viewModel.descriptionText;
                }
                updateRegistration(1, VmEmailString);


                if (VmEmailString != null) {
                    vmEmailString = (java.lang.String) VmEmailString.get();
                }
        }
        // 0x1c = counter bit 0x4 + 0x8 + 0x10. The counter string is parsed as an integer, with
        // null or empty treated as 0.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    VmErrorString = viewModel.timeCounterText;
                }
                updateRegistration(2, VmErrorString);


                if (VmErrorString != null) {
                    vmErrorStringGet = (java.lang.String) VmErrorString.get();
                }


                // A non-numeric string makes Integer.parseInt throw NumberFormatException during
                // binding.
                java_lang_IntegerParseIntVmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityGONE = vmErrorStringGet == null || vmErrorStringGet.isEmpty() ? 0 : Integer.parseInt(vmErrorStringGet);


                // The two flags are exact opposites. "30" gives 30 > 0: errorText becomes VISIBLE
                // and resendText GONE. "0", "-1", null or "" give the reverse.
                vmErrorStringNotPositive = (java_lang_IntegerParseIntVmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityGONE) <= (0);
                vmErrorStringTextViewANDROIDVISIBLE = (java_lang_IntegerParseIntVmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityGONE) > (0);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmErrorStringNotPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmErrorStringTextViewANDROIDVISIBLE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // a positive value shows the error text, otherwise the resend text is shown
                vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLE = ((vmErrorStringTextViewANDROIDVISIBLE) ? (View.VISIBLE) : (View.GONE));
                vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLEViewGONEViewGONE = ((vmErrorStringNotPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // Writing the code back into the pin field is what keeps the view in step when the view
        // model changes the code itself.
        if ((dirtyFlags & 0x19L) != 0) {
                this.verifyButton.setEnabled(vmObservableVerifyCodeAndroidStringLengthEquals6JavaLangString6);
            TextViewBindingAdapter.setText(pinField, observableVerifyCodeGet);
        }
        // The listeners and the inverse text watcher are attached only on a full invalidation, not
        // on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.verifyButton.setOnClickListener(mVerifyListener);
            TextViewBindingAdapter.setTextWatcher(pinField, null, null, null, mInputListener);
                this.resendText.setOnClickListener(mResendListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmEmailString);
        }
        // resendText and errorText get opposite visibilities from the same parsed number, so
        // exactly one of them is shown.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.resendText.setVisibility(vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLEViewGONEViewGONE);
            TextViewBindingAdapter.setText(this.errorText, vmErrorStringGet);
            this.errorText.setVisibility(vmErrorStringTextViewANDROIDVISIBLEAndroidViewVisibilityVISIBLEVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                VerifyAccountViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap does nothing without a view model; with one, it shows loading before the
                // request starts.
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigator.showLoading();

                        // The request runs on the io scheduler and its result is observed on the
                        // ui scheduler. RxJava's subscribe takes the success handler first and the
                        // error handler second, tagged 0 and 1. Adding the subscription to
                        // compositeDisposable lets it be disposed with the view model's other
                        // work.
                        viewModel.compositeDisposable.add(((DataManager) viewModel.dataManager).verifyEmailPin(viewModel.email, viewModel.observableVerifyCode.get())
                                            .subscribeOn(viewModel.schedulerProvider.io())
                                            .observeOn(viewModel.schedulerProvider.ui())
                                            .subscribe(new VerifyAccountCallback(viewModel, 0),
                                                    new VerifyAccountCallback(viewModel, 1)));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                VerifyAccountViewModel viewModel1 = this.viewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.navigator.showLoading();

                        // The resetPassword flag chooses which request is resent. Each choice uses
                        // its own pair of callback numbers, 3/4 or 5/6, so results from the two
                        // paths can be told apart.
                        if (viewModel1.resetPassword) {
                            viewModel1.compositeDisposable.add(((DataManager) viewModel1.dataManager).requestResetPassword(viewModel1.email,  true)
                                                .subscribeOn(viewModel1.schedulerProvider.io())
                                                .observeOn(viewModel1.schedulerProvider.ui())
                                                .subscribe(new VerifyAccountCallback(viewModel1, 3),
                                                        new VerifyAccountCallback(viewModel1, 4)));
                        } else {
                            viewModel1.compositeDisposable.add(((DataManager) viewModel1.dataManager).sendVerificationEmail(viewModel1.email)
                                                .subscribeOn(viewModel1.schedulerProvider.io())
                                                .observeOn(viewModel1.schedulerProvider.ui())
                                                .subscribe(new VerifyAccountCallback(viewModel1, 5),
                                                        new VerifyAccountCallback(viewModel1, 6)));
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

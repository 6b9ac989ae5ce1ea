/*
 * Binds the change-password form to a ChangePasswordViewModel. It shows the model's description,
 * the three password fields and their error texts, hides the current-password field in reset mode,
 * and runs validation and the update request when the button is tapped. Observable changes,
 * setVariable and invalidateAll only set bits in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. Text typed into the fields flows back into the model through the three
 * InverseBindingListener fields, so the model and the edit texts stay synced both ways.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordView;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;
import app.data.DataManager;
import callback.ClickHandler;
import changepassword.ChangePasswordCallback;

public class ChangePasswordFragmentBinding extends ChangePasswordFragmentBindingBase implements ClickHandler.ClickCallback {

    /**
     * Views found by id rather than by binding tag; each value is that view's slot in the views
     * array, after the tagged slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 11);
        sViewsWithIds.put(R.id.frame_layout_adview, 12);
    }
    // views
    public final FrameLayout mainLayout;
    public final TextView messageTextView;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    // listeners
    public final View.OnClickListener changePasswordClickListener;
    public final View.OnClickListener passwordInfoClickListener;
    /**
     * Installed in executeBindings as the text watcher of currentPasswordEditText, so it runs on
     * each edit of that field; while no model or field is set, the typed text is simply not
     * stored.
     */
    public InverseBindingListener newPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of the current password field back to the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentPasswordEditText);

            ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> currentPassword = viewModel.currentPassword;
                boolean viewModelCurrentPasswordJavaLangObjectNull = (currentPassword != null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {
                    currentPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed as the text watcher of newPasswordEditText; it fills newPassword, which the
     * change-button check compares with confirmPassword.
     */
    public InverseBindingListener confirmPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of the new password field back to the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEditText);

            ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> newPassword = viewModel.newPassword;
                boolean viewModelNewPasswordJavaLangObjectNull = (newPassword != null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    newPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed as the text watcher of confirmPasswordEditText; its null checks match those of the
     * other two listeners.
     */
    public InverseBindingListener currentPasswordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of the confirm password field back to the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEditText);

            ChangePasswordViewModel viewModel = ChangePasswordFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> confirmPassword = viewModel.confirmPassword;
                boolean viewModelConfirmPasswordJavaLangObjectNull = (confirmPassword != null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    confirmPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array: tagged views land in slots 0
     * to 9 and the views listed in sViewsWithIds in slots 10 to 12.
     */
    public ChangePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // views holds the layout's views by binding index
    private ChangePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // 8 is the number of observable fields this binding tracks; their local ids 0 to 7 are the
        // ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (Button) views[9]
                , (FrameLayout) views[12]
                , (IconTextView) views[4]
                , (LinearLayout) views[11]
                , (TextInputEditText) views[8]
                , (TextInputEditText) views[3]
                , (TextInputEditText) views[6]
                , (Toolbar) views[10]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.changePasswordButton.setTag(null);
        this.passwordInfoIcon.setTag(null);
        this.mainLayout = (FrameLayout) views[0];
        this.mainLayout.setTag(null);
        this.messageTextView = (TextView) views[1];
        this.messageTextView.setTag(null);
        this.currentPasswordLayout = (TextInputLayout) views[2];
        this.currentPasswordLayout.setTag(null);
        this.newPasswordLayout = (TextInputLayout) views[5];
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) views[7];
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.currentPasswordEditText.setTag(null);
        this.newPasswordEditText.setTag(null);

        // view binding tag
        root.setTag(R.id.dataBinding, this);

        // listener bindings
        this.changePasswordClickListener = new ClickHandler(this, 2);
        // The number given to each ClickHandler comes back as sourceId in
        // _internalCallbackOnClick: 1 shows the password format info, and 2 runs validation and
        // the request.
        this.passwordInfoClickListener = new ClickHandler(this, 1);

        // invalidate
        invalidateAll();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit means executeBindings still has
        // views to update.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks all bindings as dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the full-rebind bit. Every mask tested in executeBindings contains it,
            // so the next pass re-reads all fields and also installs the click listeners and text
            // watchers, which only this bit triggers.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    // an observed field of the view model changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each helper
        // below sets that slot's bit, for example slot 2 (newPassword) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordReset((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPasswordError((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPassword((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelNewPasswordError((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordReset(ObservableBoolean isPasswordReset, int fieldId) {
        // fieldId 0 is the whole-value change that set() on an ObservableBoolean or
        // ObservableField reports; any other id leaves the flags untouched and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(ObservableField currentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField newPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(ObservableField confirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordError(ObservableField currentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField confirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(ObservableField newPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    // sets a layout variable; 1 is the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. The 0x100 bit it sets is part of every field mask in
        // executeBindings, so swapping the model makes all eight fields be read and re-registered
        // on the new object. Any other id is rejected with false and nothing changes.
        if (1 == variableId) {
            this.viewModel = (ChangePasswordViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 256;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ChangePasswordViewModel mViewModelChangePasswordViewModel = null;

        switch(sourceId) {
            case 1: {
                // password info icon
                mViewModelChangePasswordViewModel = viewModel;

                // With no model bound, the click is ignored.
                viewModelJavaLangObjectNull = (mViewModelChangePasswordViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((ChangePasswordView) mViewModelChangePasswordViewModel.navigator).showPasswordFormatInfo();
                }
                break;
            }
            case 2: {
                // change password button
                mViewModelChangePasswordViewModel = viewModel;

                viewModelJavaLangObjectNull = (mViewModelChangePasswordViewModel) != (null);
                // Checks run in order and stop at the first failure: a missing current password
                // (outside reset mode), then a new/confirm mismatch, then the format. For
                // instance, new 'Abc123' with confirm 'Abc124' sets only confirmPasswordError and
                // sends nothing.
                if (viewModelJavaLangObjectNull) {
                    boolean newPasswordEmpty;
                    boolean isValid = true;
                    // reset error values
                    mViewModelChangePasswordViewModel.currentPasswordError.set("");
                    mViewModelChangePasswordViewModel.newPasswordError.set("");
                    mViewModelChangePasswordViewModel.confirmPasswordError.set("");

                    // the current password is required unless the password is being reset
                    if(!(mViewModelChangePasswordViewModel.isResetPassword.get()) && (TextUtils.isEmpty(mViewModelChangePasswordViewModel.currentPassword.get()))){
                        // Only this error is shown; the new and confirm fields are not checked
                        // until a current password is entered.
                        mViewModelChangePasswordViewModel.currentPasswordError.set(mViewModelChangePasswordViewModel.getString(R.string.auth_form_error_message_password));

                        isValid = false;
                    } else {
                        // check if new password and confirm password are the same
                        String newPassword = mViewModelChangePasswordViewModel.newPassword.get();
                        String confirmPassword = mViewModelChangePasswordViewModel.confirmPassword.get();
                        // An empty new password keeps the mismatch flag true, so empty new and
                        // confirm fields count as a mismatch even though TextUtils.equals would
                        // call them equal.
                        newPasswordEmpty = TextUtils.isEmpty(newPassword);
                        boolean newPasswordNotEqualsConfirmPassword = true;
                        if(!newPasswordEmpty){
                            newPasswordNotEqualsConfirmPassword = !(TextUtils.equals(newPassword, confirmPassword));
                        }

                        // A mismatch is reported under the confirm field, not under the
                        // new-password field.
                        if (newPasswordNotEqualsConfirmPassword){

                            mViewModelChangePasswordViewModel.confirmPasswordError.set(mViewModelChangePasswordViewModel.getString(R.string.auth_form_error_message_password));

                            isValid = false;

                        }else{

                            // check if has valid password format
                            final String MIN_AND_MAX_LENGTH_ONE_DIGIT_LOWERCASE_AND_UPPERCASE ="^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,30}$";
                            // newPassword is read again here. The pattern needs 6 to 30 characters
                            // with no whitespace and at least one digit, one lowercase and one
                            // uppercase letter: 'Pass12' passes, 'pass12' fails for lack of an
                            // uppercase letter, and 'Pass 12' fails for its space.
                            String newPassword1 = mViewModelChangePasswordViewModel.newPassword.get();
                            if (!TextUtils.isEmpty(newPassword1) && newPassword1.matches(MIN_AND_MAX_LENGTH_ONE_DIGIT_LOWERCASE_AND_UPPERCASE)) {
                                // valid format
                            } else {
                                // show error
                                mViewModelChangePasswordViewModel.newPasswordError.set(mViewModelChangePasswordViewModel.getString(R.string.auth_form_error_message_password));
                                // Besides the error text, this shows the same format hint that the
                                // info icon opens.
                                mViewModelChangePasswordViewModel.navigator.showPasswordFormatInfo();
                                isValid = false;
                            }
                        }
                    }

                    if(isValid){

                        // Both requests do their work on the io scheduler and deliver results on
                        // the ui scheduler, and each subscription is added to compositeDisposable.
                        mViewModelChangePasswordViewModel.navigator.showLoading();

                        // In reset mode the request sends the e-mail and PIN instead of the
                        // current password. Callback ids 0 and 1 serve the reset request; 2 and 3
                        // serve the change request.
                        if(mViewModelChangePasswordViewModel.isResetPassword.get()){

                            // reset the password
                            mViewModelChangePasswordViewModel.compositeDisposable.add(((DataManager) mViewModelChangePasswordViewModel.dataManager).resetPassword(mViewModelChangePasswordViewModel.email, mViewModelChangePasswordViewModel.pin, mViewModelChangePasswordViewModel.newPassword.get())
                                    .subscribeOn(mViewModelChangePasswordViewModel.schedulerProvider.io())
                                    .observeOn(mViewModelChangePasswordViewModel.schedulerProvider.ui())
                                    .subscribe(new ChangePasswordCallback(mViewModelChangePasswordViewModel,0),
                                            new ChangePasswordCallback(mViewModelChangePasswordViewModel,1)
                                    ));

                        } else{

                            // change the password using the current one
                            mViewModelChangePasswordViewModel.compositeDisposable.add(((DataManager) mViewModelChangePasswordViewModel.dataManager).updatePassword(mViewModelChangePasswordViewModel.currentPassword.get(), mViewModelChangePasswordViewModel.newPassword.get())
                                    .subscribeOn(mViewModelChangePasswordViewModel.schedulerProvider.io())
                                    .observeOn(mViewModelChangePasswordViewModel.schedulerProvider.ui())
                                    .subscribe(new ChangePasswordCallback(mViewModelChangePasswordViewModel,2),
                                            new ChangePasswordCallback(mViewModelChangePasswordViewModel,3)
                                    ));
                        }

                    }
                }
                break;
            }
        }
    }

    // executes the pending bindings
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentPasswordError = null;
        String confirmPasswordError = null;
        String newPasswordError = null;
        boolean viewModelIsPasswordResetNot = false;
        String viewModelMessage = null;
        int ViewGoneViewVisible = 0;
        String viewModelConfirmPassword = null;
        String viewModelCurrentPassword = null;
        String viewModelNewPassword = null;
        // The model is read once, so the whole pass uses one object even if setVariable runs
        // meanwhile.
        ChangePasswordViewModel mViewModel = viewModel;
        // Each mask is one field bit plus 0x100 (model swapped) and 0x200 (full rebind); 0x301 is
        // isResetPassword. A change to just newPassword sets 0x4, so only the 0x304 blocks run and
        // the other views keep their state.
        if ((dirtyFlags & 0x301L) != 0) {
            ObservableBoolean isPasswordReset = (mViewModel != null) ? mViewModel.isResetPassword : null;
            // updateRegistration moves the slot's change listener to the current object; a null
            // object leaves the slot unobserved.
            updateRegistration(0, isPasswordReset);
            // A missing model or field counts as not resetting, so the current-password field
            // stays visible.
            viewModelIsPasswordResetNot = !((isPasswordReset != null) ? isPasswordReset.get() : false);

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModelIsPasswordResetNot) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // the current password field is hidden while the password is being reset
            ViewGoneViewVisible = viewModelIsPasswordResetNot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField currentPassword = (mViewModel != null) ? mViewModel.currentPassword : null;
            updateRegistration(1, currentPassword);
            viewModelCurrentPassword = (currentPassword != null) ? (String) currentPassword.get() : null;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ObservableField newPassword = (mViewModel != null) ? mViewModel.newPassword : null;
            updateRegistration(2, newPassword);
            viewModelNewPassword = (newPassword != null) ? (String) newPassword.get() : null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableField confirmPasswordErrorField = (mViewModel != null) ? mViewModel.confirmPasswordError : null;
            updateRegistration(3, confirmPasswordErrorField);
            confirmPasswordError = (confirmPasswordErrorField != null) ? (String) confirmPasswordErrorField.get() : null;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableField currentPasswordErrorField = (mViewModel != null) ? mViewModel.currentPasswordError : null;
            updateRegistration(4, currentPasswordErrorField);
            currentPasswordError = (currentPasswordErrorField != null) ? (String) currentPasswordErrorField.get() : null;
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ObservableField confirmPassword = (mViewModel != null) ? mViewModel.confirmPassword : null;
            updateRegistration(5, confirmPassword);
            viewModelConfirmPassword = (confirmPassword != null) ? (String) confirmPassword.get() : null;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Slot 6 observes the model's description field, and its text goes to messageTextView.
            ObservableField message = (mViewModel != null) ? mViewModel.description : null;
            updateRegistration(6, message);
            viewModelMessage = (message != null) ? (String) message.get() : null;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ObservableField newPasswordErrorField = (mViewModel != null) ? mViewModel.newPasswordError : null;
            updateRegistration(7, newPasswordErrorField);
            newPasswordError = (newPasswordErrorField != null) ? (String) newPasswordErrorField.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // None of these depend on the model, so they are set only on the full-rebind pass.
            // confirmPasswordEditText gets currentPasswordAttrChanged, currentPasswordEditText
            // gets newPasswordAttrChanged, and newPasswordEditText gets
            // confirmPasswordAttrChanged; each of these writes that same field's own text back.
            this.changePasswordButton.setOnClickListener(this.changePasswordClickListener);
            this.passwordInfoIcon.setOnClickListener(this.passwordInfoClickListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, currentPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, null, null, null, newPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, null, null, null, confirmPasswordAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, viewModelMessage);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // GONE takes the field out of the layout in reset mode, where no current password is
            // needed.
            this.currentPasswordLayout.setVisibility(ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Error text follows the model; the click handler empties all three errors before each
            // validation.
            this.currentPasswordLayout.setError(currentPasswordError);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.newPasswordLayout.setError(newPasswordError);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.confirmPasswordLayout.setError(confirmPasswordError);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the field when the text is
            // unchanged, so echoing back a value just typed through the inverse listener does not
            // reset the cursor or loop.
            TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.currentPasswordEditText, viewModelCurrentPassword);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPassword);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPasswordReset
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmPasswordError
        flag 4 (0x10L): viewModel.currentPasswordError
        flag 5 (0x20L): viewModel.confirmPassword
        flag 6 (0x40L): viewModel.message
        flag 7 (0x80L): viewModel.newPasswordError
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): !viewModel.isPasswordReset is false
        flag 11 (0x800L): !viewModel.isPasswordReset is true
    flag mapping end*/
}

/*
 * Drives an email login screen from a LoginEmailViewModel. Six ObservableField strings fill text
 * views, edit texts and input-layout errors, two ObservableBoolean flags switch view visibility,
 * and five click sources call the view model or its navigator. The eight observables are
 * registered under local ids 0 to 7, whose changes set dirty bits 1 to 128; setVariable sets 256
 * and invalidateAll sets 512. executeBindings takes and clears the bits under the lock, re-reads
 * only the observables whose bit, 256 or 512 is set, and writes only the matching views. The two
 * edit texts are two-way: watchers attached on a full invalidation copy typed text back into the
 * email and password fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailNavigator;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public class LoginEmailFragmentBinding extends ActivityLoginEmailBinding implements ClickHandler.ClickCallback {
    /**
     * Views that have ids but no binding expressions go into slots 17 to 20 of the 21-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 to 128 stand for local ids 0 to 7 (email, password, successMessage, confirmPassword,
     * isSuccessMessageVisible, isLoading, passwordError, emailError); 256 means a new view model
     * and 512 a full invalidation.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public final RelativeLayout bottomOptionsLayout;
    public final FrameLayout emailFrame;
    public final ProgressBar emailProgress;
    public final NestedScrollView scrollView;
    public final TextView descriptionText;
    public final Button loginButton;
    public final FrameLayout passwordFrame;
    public final ProgressBar passwordProgress;
    public final View.OnClickListener emailLinkClickListener;
    public final View.OnClickListener primaryLinkClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener secondaryLinkClickListener;
    public final View.OnClickListener loginButtonClickListener;
    public InverseBindingListener emailAttrChanged;
    public InverseBindingListener passwordAttrChanged;

    static {
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.relative_layout_bottom_options, 18);
        sViewsWithIds.put(R.id.text_view_description, 19);
        sViewsWithIds.put(R.id.image_view_login, 20);
    }

    public LoginEmailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private LoginEmailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local ids are observed. The slots passed here become the base class's views, and
        // the other bound slots are kept in fields below.
        super(bindingComponent, root, 8, (Button) bindings[5], (ImageView) bindings[20], (RelativeLayout) bindings[18], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6], (TextView) bindings[19], (TextInputEditText) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextInputEditText) bindings[7], (TextView) bindings[3], (Toolbar) bindings[17]);
        this.dirtyFlags = -1;
        this.emailAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the edit text as a String and stores it in viewModel.email; with no view
                // model or no email field, the text is dropped.
                String text = TextViewBindingAdapter.getTextString(LoginEmailFragmentBinding.this.emailEditText);
                LoginEmailViewModel loginEmailViewModel = LoginEmailFragmentBinding.this.viewModel;
                boolean hasField = true;
                if (loginEmailViewModel != null) {
                    ObservableField<String> emailField = loginEmailViewModel.email;
                    if (emailField == null) {
                        hasField = false;
                    }
                    if (hasField) {
                        // When the field reports the change, the registration for local id 0 marks
                        // bit 1, and the rebind that follows writes the text back to the edit
                        // text.
                        emailField.set(text);
                    }
                }
            }
        };
        this.passwordAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Same round trip as the email watcher, into viewModel.password under local id 1
                // and bit 2.
                String text = TextViewBindingAdapter.getTextString(LoginEmailFragmentBinding.this.passwordEditText);
                LoginEmailViewModel loginEmailViewModel = LoginEmailFragmentBinding.this.viewModel;
                boolean hasField = true;
                if (loginEmailViewModel != null) {
                    ObservableField<String> passwordField = loginEmailViewModel.password;
                    if (passwordField == null) {
                        hasField = false;
                    }
                    if (hasField) {
                        passwordField.set(text);
                    }
                }
            }
        };
        this.submitButton.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Slots 1 and 10 to 16 are views used in bindings that the base class does not hold, so
        // each gets a field here.
        this.bottomOptionsLayout = (RelativeLayout) bindings[1];
        this.bottomOptionsLayout.setTag(null);
        this.emailFrame = (FrameLayout) bindings[10];
        this.emailFrame.setTag(null);
        this.emailProgress = (ProgressBar) bindings[11];
        this.emailProgress.setTag(null);
        this.scrollView = (NestedScrollView) bindings[12];
        this.scrollView.setTag(null);
        this.descriptionText = (TextView) bindings[13];
        this.descriptionText.setTag(null);
        this.loginButton = (Button) bindings[14];
        this.loginButton.setTag(null);
        this.passwordFrame = (FrameLayout) bindings[15];
        this.passwordFrame.setTag(null);
        this.passwordProgress = (ProgressBar) bindings[16];
        this.passwordProgress.setTag(null);
        this.emailInputLayout.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLinkText.setTag(null);
        this.primaryLinkText.setTag(null);
        this.passwordEditText.setTag(null);
        this.secondaryLinkText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click source ids: 1 primary link, 2 secondary link, 3 email link, 4 submit button, 5
        // login button; _internalCallbackOnClick branches on them.
        this.emailLinkClickListener = new ClickHandler(this, 3);
        this.primaryLinkClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 4);
        this.secondaryLinkClickListener = new ClickHandler(this, 2);
        this.loginButtonClickListener = new ClickHandler(this, 5);
        // Replaces the all-ones flags set above with bit 512, so the first executeBindings
        // attaches listeners and reads every observable.
        invalidateAll();
    }

    private boolean onObservableFieldChange(int localFieldId, ObservableField observableField, int fieldId) {
        // Only fieldId 0 marks a bit. Local ids 0 to 3, 6 and 7 set 1 << id, so id 6 sets 64 and
        // id 7 sets 128.
        if (fieldId != 0) {
            return false;
        }
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (localFieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (localFieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (localFieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (localFieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
        } else if (localFieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
        }
        return true;
    }

    private boolean onObservableBooleanChange(int localFieldId, ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Local id 4 (isSuccessMessageVisible) sets 16 and id 5 (isLoading) sets 32; any other id
        // is unhandled.
        if (localFieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else if (localFieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        }
        return true;
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LoginEmailViewModel loginEmailViewModel = this.viewModel;
        // Each branch does nothing when no view model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5 && loginEmailViewModel != null) {
                            // After a successful registration, the login button fetches the
                            // profile and passes isFirstLogin. Otherwise it only clears
                            // isSuccessMessageVisible, which goes back through local id 4 and
                            // restores the bottom options.
                            if (loginEmailViewModel.isRegistrationSuccess) {
                                loginEmailViewModel.fetchUserProfile(loginEmailViewModel.isFirstLogin);
                            } else {
                                loginEmailViewModel.isSuccessMessageVisible.set(false);
                            }
                        }
                    } else if (loginEmailViewModel != null) {
                        // Source 4, submit, logs in with the email and password values current at
                        // click time.
                        loginEmailViewModel.login(loginEmailViewModel.email.get(), loginEmailViewModel.password.get(), false);
                    }
                } else if (loginEmailViewModel != null) {
                    // Source 3, the email link, opens the reset-password dialog with the current
                    // email value.
                    Object navigator = loginEmailViewModel.navigator;
                    // checkNotNull throws NullPointerException when navigator is null, so a
                    // navigator must be set on the view model before any of the three link clicks.
                    Intrinsics.checkNotNull(navigator);
                    ((LoginEmailNavigator) navigator).showResetPasswordDialog(loginEmailViewModel.email.get());
                }
            } else if (loginEmailViewModel != null) {
                // Source 2, the secondary link, opens registration.
                Object navigator = loginEmailViewModel.navigator;
                Intrinsics.checkNotNull(navigator);
                ((LoginEmailNavigator) navigator).navigateToRegistration();
            }
        } else if (loginEmailViewModel != null) {
            // Source 1, the primary link, closes the screen.
            Object navigator = loginEmailViewModel.navigator;
            Intrinsics.checkNotNull(navigator);
            ((LoginEmailNavigator) navigator).closeScreen();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String email;
        String password;
        String successMessage;
        String confirmPassword;
        String passwordError;
        String emailError;
        int bottomOptionsVisibility;
        int scrollViewVisibility;
        int progressVisibility;
        int submitVisibility;
        // Copying and zeroing dirtyFlags under the lock before reading means a change arriving
        // mid-pass sets a new bit for the next rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginEmailViewModel loginEmailViewModel = this.viewModel;
        // 1023 covers bits 1 through 512. When none are set, the final else branch only fills
        // defaults and no view is written.
        if ((1023 & flags) != 0) {
            // Each observable's mask is its own bit plus 256 and 512: 769 = 512|256|1 for email,
            // then 770 password, 772 successMessage, 776 confirmPassword, 784
            // isSuccessMessageVisible, 800 isLoading, 832 passwordError, 896 emailError.
            if ((769 & flags) != 0) {
                ObservableField emailField;
                if (loginEmailViewModel != null) {
                    emailField = loginEmailViewModel.email;
                } else {
                    emailField = null;
                }
                // updateRegistration points local id 0 at the current view model's email field, or
                // removes the observer when it is null, so a replaced view model stops feeding
                // changes from its old field.
                updateRegistration(0, emailField);
                if (emailField != null) {
                    email = (String) emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((770 & flags) != 0) {
                ObservableField passwordField;
                if (loginEmailViewModel != null) {
                    passwordField = loginEmailViewModel.password;
                } else {
                    passwordField = null;
                }
                updateRegistration(1, passwordField);
                if (passwordField != null) {
                    password = (String) passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((772 & flags) != 0) {
                ObservableField successMessageField;
                if (loginEmailViewModel != null) {
                    successMessageField = loginEmailViewModel.successMessage;
                } else {
                    successMessageField = null;
                }
                updateRegistration(2, successMessageField);
                if (successMessageField != null) {
                    successMessage = (String) successMessageField.get();
                } else {
                    successMessage = null;
                }
            } else {
                successMessage = null;
            }
            if ((776 & flags) != 0) {
                ObservableField confirmPasswordField;
                if (loginEmailViewModel != null) {
                    confirmPasswordField = loginEmailViewModel.confirmPassword;
                } else {
                    confirmPasswordField = null;
                }
                updateRegistration(3, confirmPasswordField);
                if (confirmPasswordField != null) {
                    confirmPassword = (String) confirmPasswordField.get();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPassword = null;
            }
            // Submit starts as 8 (GONE) and keeps that only when loading is true; the other paths
            // set 0 (VISIBLE).
            submitVisibility = 8;
            long successFlags = flags & 784;
            // isSuccessMessageVisible chooses between two layouts: true shows the scroll view (0)
            // and hides the bottom options (8); false does the opposite. A missing field counts as
            // false, so the bottom options show.
            if (successFlags != 0) {
                ObservableBoolean successVisibleField;
                if (loginEmailViewModel != null) {
                    successVisibleField = loginEmailViewModel.isSuccessMessageVisible;
                } else {
                    successVisibleField = null;
                }
                updateRegistration(4, successVisibleField);
                boolean successVisible;
                if (successVisibleField != null) {
                    successVisible = successVisibleField.get();
                } else {
                    successVisible = false;
                }
                if (successFlags != 0) {
                    flags |= successVisible ? 2048 : 1024;
                }
                boolean successHidden = !successVisible;
                if (successVisible) {
                    scrollViewVisibility = 0;
                } else {
                    scrollViewVisibility = 8;
                }
                if ((784 & flags) != 0) {
                    flags |= successHidden ? 131072 : 65536;
                }
                if (!successHidden) {
                    bottomOptionsVisibility = 8;
                } else {
                    bottomOptionsVisibility = 0;
                }
            } else {
                // These defaults are never written, because the visibility writes below need mask
                // 784, which did not match here.
                scrollViewVisibility = 0;
                bottomOptionsVisibility = 0;
            }
            long loadingFlags = flags & 800;
            // For isLoading, true gives progressVisibility 0 and leaves submitVisibility at 8;
            // false gives 8 and 0. A missing field counts as not loading.
            if (loadingFlags != 0) {
                ObservableBoolean loadingField;
                if (loginEmailViewModel != null) {
                    loadingField = loginEmailViewModel.isLoading;
                } else {
                    loadingField = null;
                }
                updateRegistration(5, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0) {
                    flags |= loading ? 8192 : 4096;
                }
                progressVisibility = loading ? 0 : 8;
                boolean notLoading = !loading;
                if ((800 & flags) != 0) {
                    flags |= notLoading ? 32768 : 16384;
                }
                if (notLoading) {
                    submitVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                submitVisibility = 0;
            }
            // passwordError feeds the password input layout's error; a null field or view model
            // yields null.
            if ((832 & flags) != 0) {
                ObservableField passwordErrorField;
                if (loginEmailViewModel != null) {
                    passwordErrorField = loginEmailViewModel.passwordError;
                } else {
                    passwordErrorField = null;
                }
                updateRegistration(6, passwordErrorField);
                if (passwordErrorField != null) {
                    passwordError = (String) passwordErrorField.get();
                } else {
                    passwordError = null;
                }
            } else {
                passwordError = null;
            }
            if ((896 & flags) != 0) {
                ObservableField emailErrorField;
                if (loginEmailViewModel != null) {
                    emailErrorField = loginEmailViewModel.emailError;
                } else {
                    emailErrorField = null;
                }
                updateRegistration(7, emailErrorField);
                if (emailErrorField != null) {
                    emailError = (String) emailErrorField.get();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
        } else {
            // Reached only when flags has none of the bits in 1023; every write below needs one of
            // those bits, so these values are not applied.
            emailError = null;
            email = null;
            passwordError = null;
            successMessage = null;
            confirmPassword = null;
            password = null;
            progressVisibility = 0;
            bottomOptionsVisibility = 0;
            scrollViewVisibility = 0;
            submitVisibility = 0;
        }
        // Click listeners and both text watchers are installed only on a full invalidation, not on
        // each field change.
        if ((512 & flags) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.loginButton.setOnClickListener(this.loginButtonClickListener);
            // The last argument is the InverseBindingListener that the adapter calls when the text
            // changes; the three null hooks add nothing else.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.emailAttrChanged);
            this.emailLinkText.setOnClickListener(this.emailLinkClickListener);
            this.primaryLinkText.setOnClickListener(this.primaryLinkClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordAttrChanged);
            this.secondaryLinkText.setOnClickListener(this.secondaryLinkClickListener);
        }
        // The same progressVisibility goes to both frames and both progress bars, so they show and
        // hide together, opposite to the submit button.
        if ((800 & flags) != 0) {
            this.submitButton.setVisibility(submitVisibility);
            this.emailFrame.setVisibility(progressVisibility);
            this.emailProgress.setVisibility(progressVisibility);
            this.passwordFrame.setVisibility(progressVisibility);
            this.passwordProgress.setVisibility(progressVisibility);
        }
        // Once the success flag has been read, exactly one of these two layouts is 0 and the other
        // is 8.
        if ((784 & flags) != 0) {
            this.bottomOptionsLayout.setVisibility(bottomOptionsVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((flags & 772) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, successMessage);
        }
        if ((flags & 896) != 0) {
            // A null error clears the message on the input layout.
            this.emailInputLayout.setError(emailError);
        }
        if ((flags & 832) != 0) {
            this.passwordInputLayout.setError(passwordError);
        }
        if ((flags & 769) != 0) {
            // After typing, the value written here is the text the watcher just copied from this
            // same view.
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        if ((flags & 776) != 0) {
            TextViewBindingAdapter.setText(this.primaryLinkText, confirmPassword);
        }
        if ((flags & 770) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, password);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in every mask used by executeBindings, so all observables are re-read and
            // all views, listeners and watchers are set again.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this with the local id given to updateRegistration; each id is cast to
        // the observable type registered under it, and ids outside 0 to 7 are unhandled.
        if (localFieldId == 0) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        // Local ids 4 and 5 are ObservableBoolean; all others are ObservableField fields.
        if (localFieldId == 4) {
            return onObservableBooleanChange(localFieldId, (ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 5) {
            return onObservableBooleanChange(localFieldId, (ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 6) {
            return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
        }
        if (localFieldId != 7) {
            return false;
        }
        return onObservableFieldChange(localFieldId, (ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled. The new view model sets bit 256, which is in every value
        // mask, so every observable is re-registered against it on the next rebind.
        if (1 != variableId) {
            return false;
        }
        this.viewModel = (LoginEmailViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // Reports property id 1 to this binding's own listeners before scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}

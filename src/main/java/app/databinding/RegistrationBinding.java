/*
 * Binds a registration form to a RegistrationViewModel in both directions. Ten observable string
 * fields of the view model each own a dirty bit and a local field id, and executeBindings copies
 * into the views those whose bits are set. Four InverseBindingListeners copy typed text from the
 * email, name, password and confirm-password edits back into the matching fields. Three
 * ClickHandler instances route clicks to _internalCallbackOnClick by source id: 1 and 2 open
 * dialogs through the view model's navigator, and 3 validates the form and, if it passes, starts
 * the registration request.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationView;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;
import kotlin.jvm.internal.Intrinsics;
import registration.RegistrationCallback;
import utils.ValidationUtils;

public class RegistrationBinding extends ViewDataBindingBase2 implements ClickHandler.ClickCallback {
	/**
	 * Gives the toolbar slot 13 and the login button slot 14 of the 15-slot array built by
	 * mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 13);
		sViewsWithIds.put(R.id.button_login, 14);
	}
	public final FrameLayout container;
	public final View.OnClickListener loginClickListener;
	public final TextInputLayout emailLayout;
	public final TextInputLayout nameLayout;
	public final TextInputLayout passwordLayout;
	public final TextInputLayout confirmPasswordLayout;
	public final TextInputLayout extraLayout;
	public final View.OnClickListener submitClickListener;
	public final View.OnClickListener termsClickListener;
	/**
	 * Bits 0x1 to 0x200 mark the ten observed fields in the order of local field ids 0 to 9 used
	 * in executeBindings, 0x400 a new view model and 0x800 a full invalidation; -1 holds until the
	 * constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	public RegistrationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	// The views are looked up once and handed on, since super() has to come first
	private RegistrationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The 10 is the number of observed local fields, matching the cases handled in
		// onFieldChange.
		super(bindingComponent, root, 10, (SignInButton) bindings[14],
				(Button) bindings[12],
				(IconTextView) bindings[3],
				(TextInputEditText) bindings[7],
				(TextInputEditText) bindings[11],
				(TextInputEditText) bindings[2],
				(TextInputEditText) bindings[9],
				(TextInputEditText) bindings[5],
				(Toolbar) bindings[13]);
		this.submitButton.setTag(null);
		this.termsView.setTag(null);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		this.emailLayout = (TextInputLayout) bindings[1];
		this.emailLayout.setTag(null);
		this.nameLayout = (TextInputLayout) bindings[10];
		this.nameLayout.setTag(null);
		this.passwordLayout = (TextInputLayout) bindings[4];
		this.passwordLayout.setTag(null);
		this.confirmPasswordLayout = (TextInputLayout) bindings[6];
		this.confirmPasswordLayout.setTag(null);
		this.extraLayout = (TextInputLayout) bindings[8];
		this.extraLayout.setTag(null);
		this.confirmPasswordEdit.setTag(null);
		this.fbOrGoogleEdit.setTag(null);
		this.emailEdit.setTag(null);
		this.nameEdit.setTag(null);
		this.passwordEdit.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Each handler carries the source id that _internalCallbackOnClick switches on: 3 for the
		// submit button, 1 for the terms view, 2 for the birthday edit. They reach the views only
		// in executeBindings, when bit 0x800 is set.
		this.submitClickListener = new ClickHandler(this, 3);
		this.termsClickListener = new ClickHandler(this, 1);
		this.loginClickListener = new ClickHandler(this, 2);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	/**
	 * Sets only bit 0x800; every field mask includes 0xc00, so this one bit makes the next pass
	 * read all ten fields and also attach the listeners.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2048;
		}
		this.requestRebind();
	}

	/**
	 * Local field id n (0 to 9) maps to bit 1 << n; only field id 0 from the observable counts as
	 * a change, and any other id returns false without marking anything.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x1L;
						}
						return true;
				}
				return false;
			case 1:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x2L;
						}
						return true;
				}
				return false;
			case 2:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x4L;
						}
						return true;
				}
				return false;
			case 3:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x8L;
						}
						return true;
				}
				return false;
			case 4:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x10L;
						}
						return true;
				}
				return false;
			case 5:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x20L;
						}
						return true;
				}
				return false;
			case 6:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x40L;
						}
						return true;
				}
				return false;
			case 7:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x80L;
						}
						return true;
				}
				return false;
			case 8:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x100L;
						}
						return true;
				}
				return false;
			case 9:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x200L;
						}
						return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		// Only variable id 1 is accepted; any other id returns false and leaves the binding
		// unchanged. Bit 0x400 matches every field mask, so all views refresh from the new model.
		boolean variableSet = true;
		if (1 == variableId) {
			this.viewModel = (RegistrationViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x400L;
			}
			this.notifyPropertyChanged(1);
			this.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View view) {
		switch (sourceId) {
			// Case 1 and case 2 act only when both the view model and its navigator are non-null;
			// otherwise the click does nothing.
			case 1: {
				final RegistrationViewModel viewModel = this.viewModel;
				final boolean viewModelNull = viewModel != null;
				if (viewModelNull) {
					final RegistrationView registrationView = (RegistrationView) viewModel.navigator;
					if (registrationView != null) {
						registrationView.showChangePasswordInfoDialog();
					}
				}
				break;
			}
			case 2: {
				final RegistrationViewModel viewModel = this.viewModel;
				final boolean viewModelNull = viewModel != null;
				if (viewModelNull) {
					final RegistrationView registrationView = (RegistrationView) viewModel.navigator;
					if (registrationView != null) {
						registrationView.showBirthdayPicker();
					}
				}
				break;
			}
			case 3: {
				final RegistrationViewModel viewModel = this.viewModel;
				final boolean viewModelNull = viewModel != null;
				if (viewModelNull) {
					// Errors are cleared by identity check and a change notification
					viewModel.emailError.set("");
					viewModel.passwordError.set("");
					viewModel.confirmPasswordError.set("");
					viewModel.nameError.set("");
					viewModel.fbOrGoogleError.set("");
					// Every check runs even after one fails, so all faulty fields show their
					// errors together; allValid ends false if any check failed.
					boolean allValid = true;
					if (!ValidationUtils.isValidEmail(viewModel.email.get())) {
						viewModel.emailError.set(viewModel.getString(R.string.auth_form_error_message_email));
						allValid = false;
					}
					final String passwordStr = viewModel.password.get();
					final String confirmPasswordStr = viewModel.confirmPassword.get();
					// TextUtils.equals treats two nulls as equal, so the empty check is what
					// rejects a missing password. Example: password "Abc123" with confirmation
					// "Abc124" sets only the confirm error.
					if (TextUtils.isEmpty(passwordStr) || !TextUtils.equals(passwordStr, confirmPasswordStr)) {
						viewModel.confirmPasswordError.set(viewModel.getString(R.string.auth_form_error_message_password));
						allValid = false;
					}
					final String passwordToCheck = viewModel.password.get();
					// The pattern needs at least one digit, one lowercase and one uppercase
					// letter, no whitespace, and 6 to 30 characters. Example: "Abc123" passes;
					// "abc123" fails for lack of an uppercase letter and also opens the password
					// info dialog.
					if (TextUtils.isEmpty(passwordToCheck) || !passwordToCheck.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,30}$")) {
						viewModel.passwordError.set(viewModel.getString(R.string.auth_form_error_message_password));
						final RegistrationView registrationView = (RegistrationView) viewModel.navigator;
						if (registrationView != null) {
							registrationView.showChangePasswordInfoDialog();
						}
						allValid = false;
					}
					// Hiding the keyboard and showing the loading indicator each need the
					// navigator; a null navigator skips them, but the request is still sent.
					if (allValid) {
						final BaseView registrationView = (RegistrationView) viewModel.navigator;
						if (registrationView != null) {
							registrationView.hideKeyboard();
						}
						final BaseView registrationView_ = (RegistrationView) viewModel.navigator;
						if (registrationView_ != null) {
							registrationView_.showLoading();
						}
						// The request below runs on the io scheduler and its result is handled on
						// the ui scheduler, by RegistrationCallback with 0 on success and with 1
						// on error.
						final String nameStr = viewModel.name.get();
						// checkNotNull throws if any of name, email or password is null, so all
						// three fields must hold values by this point.
						Intrinsics.checkNotNull(nameStr);
						final String emailStr = viewModel.email.get();
						Intrinsics.checkNotNull(emailStr);
						final String passwordValue = viewModel.password.get();
						Intrinsics.checkNotNull(passwordValue);
						// The subscription is added to viewModel.compositeDisposable.
						viewModel.compositeDisposable.add(viewModel.dataManager.registerUser(emailStr, passwordValue, nameStr, viewModel.selectedBirthday).subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui()).subscribe(new RegistrationCallback(viewModel, 0), new RegistrationCallback(viewModel, 1)));
					}
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		// Taking and clearing the flags under the lock means a change that arrives while views are
		// being set marks fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final RegistrationViewModel viewModel = this.viewModel;
		String ViewModelNameGet = null;
		String ViewModelEmailGet = null;
		String ViewModelFbOrGoogleGet = null;
		String ViewModelNameErrorGet = null;
		String ViewModelPasswordGet = null;
		String ViewModelFbOrGoogleErrorGet = null;
		String ViewModelConfirmPasswordErrorGet = null;
		String ViewModelConfirmPasswordGet = null;
		String ViewModelPasswordErrorGet = null;
		String ViewModelEmailErrorGet = null;
		// Each field mask is its own bit plus 0xc00, so a new view model or a full invalidation
		// reads all ten fields. Example: typing in the email edit sets email, which fires bit 0x2,
		// and only mask 0xc02 matches, so only the email text is pushed back. A null view model
		// yields null for every field.
		if ((dirtyFlags & 0xfffL) != 0) {
			if ((dirtyFlags & 0xc01L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelName = (viewModel != null) ? viewModel.name : null;
				// Registering on the current observable ties onFieldChange to the view model now
				// set; with a null view model the earlier registration is dropped.
				this.updateRegistration(0, ViewModelName);
				ViewModelNameGet = (ViewModelName != null) ? ViewModelName.get() : null;
			}
			if ((dirtyFlags & 0xc02L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelEmail = (viewModel != null) ? viewModel.email : null;
				this.updateRegistration(1, ViewModelEmail);
				ViewModelEmailGet = (ViewModelEmail != null) ? ViewModelEmail.get() : null;
			}
			if ((dirtyFlags & 0xc04L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelFbOrGoogle = (viewModel != null) ? viewModel.birthdayText : null;
				this.updateRegistration(2, ViewModelFbOrGoogle);
				ViewModelFbOrGoogleGet = (ViewModelFbOrGoogle != null) ? ViewModelFbOrGoogle.get() : null;
			}
			if ((dirtyFlags & 0xc08L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelNameError = (viewModel != null) ? viewModel.nameError : null;
				this.updateRegistration(3, ViewModelNameError);
				ViewModelNameErrorGet = (ViewModelNameError != null) ? ViewModelNameError.get() : null;
			}
			if ((dirtyFlags & 0xc10L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelPassword = (viewModel != null) ? viewModel.password : null;
				this.updateRegistration(4, ViewModelPassword);
				ViewModelPasswordGet = (ViewModelPassword != null) ? ViewModelPassword.get() : null;
			}
			if ((dirtyFlags & 0xc20L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelFbOrGoogleError = (viewModel != null) ? viewModel.fbOrGoogleError : null;
				this.updateRegistration(5, ViewModelFbOrGoogleError);
				ViewModelFbOrGoogleErrorGet = (ViewModelFbOrGoogleError != null) ? ViewModelFbOrGoogleError.get() : null;
			}
			if ((dirtyFlags & 0xc40L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelConfirmPasswordError = (viewModel != null) ? viewModel.confirmPasswordError : null;
				this.updateRegistration(6, ViewModelConfirmPasswordError);
				ViewModelConfirmPasswordErrorGet = (ViewModelConfirmPasswordError != null) ? ViewModelConfirmPasswordError.get() : null;
			}
			if ((dirtyFlags & 0xc80L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelConfirmPassword = (viewModel != null) ? viewModel.confirmPassword : null;
				this.updateRegistration(7, ViewModelConfirmPassword);
				ViewModelConfirmPasswordGet = (ViewModelConfirmPassword != null) ? ViewModelConfirmPassword.get() : null;
			}
			if ((dirtyFlags & 0xd00L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelPasswordError = (viewModel != null) ? viewModel.passwordError : null;
				this.updateRegistration(8, ViewModelPasswordError);
				ViewModelPasswordErrorGet = (ViewModelPasswordError != null) ? ViewModelPasswordError.get() : null;
			}
			if ((dirtyFlags & 0xe00L) != 0) {
				final androidx.databinding.ObservableField<String> ViewModelEmailError = (viewModel != null) ? viewModel.emailError : null;
				this.updateRegistration(9, ViewModelEmailError);
				ViewModelEmailErrorGet = (ViewModelEmailError != null) ? ViewModelEmailError.get() : null;
			}
		}
		// Listeners and text watchers are attached only on a full invalidation, which the
		// constructor triggers; a new view model alone does not reattach them, since the click
		// callback and the listeners read this.viewModel when they fire.
		if ((dirtyFlags & 0x800L) != 0) {
			this.submitButton.setOnClickListener(this.submitClickListener);
			this.termsView.setOnClickListener(this.termsClickListener);
			// The last argument is called after each text change, so every keystroke copies the
			// edit's text into the view model.
			TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, this.confirmPasswordListener);
			this.fbOrGoogleEdit.setOnClickListener(this.loginClickListener);
			TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailListener);
			TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameListener);
			TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordListener);
		}
		if ((dirtyFlags & 0xe00L) != 0) {
			this.emailLayout.setError(ViewModelEmailErrorGet);
		}
		if ((dirtyFlags & 0xc20L) != 0) {
			this.nameLayout.setError(ViewModelFbOrGoogleErrorGet);
		}
		if ((dirtyFlags & 0xd00L) != 0) {
			this.passwordLayout.setError(ViewModelPasswordErrorGet);
		}
		if ((dirtyFlags & 0xc40L) != 0) {
			this.confirmPasswordLayout.setError(ViewModelConfirmPasswordErrorGet);
		}
		if ((dirtyFlags & 0xc08L) != 0) {
			this.extraLayout.setError(ViewModelNameErrorGet);
		}
		// Pushing a field's value back into its own edit does not loop, because
		// TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
		if ((dirtyFlags & 0xc80L) != 0) {
			TextViewBindingAdapter.setText(this.confirmPasswordEdit, ViewModelConfirmPasswordGet);
		}
		if ((dirtyFlags & 0xc04L) != 0) {
			TextViewBindingAdapter.setText(this.fbOrGoogleEdit, ViewModelFbOrGoogleGet);
		}
		if ((dirtyFlags & 0xc02L) != 0) {
			TextViewBindingAdapter.setText(this.emailEdit, ViewModelEmailGet);
		}
		if ((dirtyFlags & 0xc01L) != 0) {
			TextViewBindingAdapter.setText(this.nameEdit, ViewModelNameGet);
		}
		if ((dirtyFlags & 0xc10L) != 0) {
			TextViewBindingAdapter.setText(this.passwordEdit, ViewModelPasswordGet);
		}
	}

	/**
	 * Copies the confirm-password edit's text into confirmPassword and does nothing while the view
	 * model is unset; setting the field marks bit 0x80 and requests a rebind.
	 */
	public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			final String confirmPasswordStr = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
			final RegistrationViewModel viewModel = RegistrationBinding.this.viewModel;
			final boolean viewModelNull = viewModel != null;
			if (viewModelNull) {
				final androidx.databinding.ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
				if (viewModelConfirmPassword != null) {
					viewModelConfirmPassword.set(confirmPasswordStr);
				}
			}
		}
	};

	/**
	 * Same path for the email edit, whose change marks bit 0x2.
	 */
	public InverseBindingListener emailListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			final String emailStr = TextViewBindingAdapter.getTextString(emailEdit);
			final RegistrationViewModel viewModel = RegistrationBinding.this.viewModel;
			final boolean viewModelNull = viewModel != null;
			if (viewModelNull) {
				final androidx.databinding.ObservableField<String> viewModelEmail = viewModel.email;
				if (viewModelEmail != null) {
					viewModelEmail.set(emailStr);
				}
			}
		}
	};

	/**
	 * Same path for the name edit, bit 0x1.
	 */
	public InverseBindingListener nameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			final String nameStr = TextViewBindingAdapter.getTextString(nameEdit);
			final RegistrationViewModel viewModel = RegistrationBinding.this.viewModel;
			final boolean viewModelNull = viewModel != null;
			if (viewModelNull) {
				final androidx.databinding.ObservableField<String> viewModelName = viewModel.name;
				if (viewModelName != null) {
					viewModelName.set(nameStr);
				}
			}
		}
	};

	/**
	 * Same path for the password edit, bit 0x10; the submit checks read this field.
	 */
	public InverseBindingListener passwordListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			final String passwordStr = TextViewBindingAdapter.getTextString(passwordEdit);
			final RegistrationViewModel viewModel = RegistrationBinding.this.viewModel;
			final boolean viewModelNull = viewModel != null;
			if (viewModelNull) {
				final androidx.databinding.ObservableField<String> viewModelPassword = viewModel.password;
				if (viewModelPassword != null) {
					viewModelPassword.set(passwordStr);
				}
			}
		}
	};
}

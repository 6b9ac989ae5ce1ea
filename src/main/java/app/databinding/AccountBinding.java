package app.databinding;

import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

import app.binding.ViewBindingAdapters;
import app.callback.ApiCallbacks;
import app.data.DataManager;
import callback.ClickHandler;
import app.ui.clicks.ErrorConsumer;

public class AccountBinding extends ActivityAccountBinding implements ClickHandler.ClickCallback {
  
  @Nullable
  public static final SparseIntArray VIEW_INDICES;
  public long dirtyFlags;
  @NonNull
  public final View.OnClickListener clickCallbackLogout;
  @NonNull
  public final RoundedImageView profileImage;
  @NonNull
  public final View divider1;
  @NonNull
  public final LinearLayout rowVerifyEmail;
  @NonNull
  public final View.OnClickListener clickCallbackVerifyEmail;
  @NonNull
  public final View divider2;
  @NonNull
  public final LinearLayout rowResetPassword;
  @NonNull
  public final TextView textLogout;
  @NonNull
  public final TextView textName;
  @NonNull
  public final LinearLayout rowName;
  @NonNull
  public final View.OnClickListener clickCallbackEditName;
  @NonNull
  public final TextView textEmail;
  @NonNull
  public final LinearLayout rowChangePassword;
  @NonNull
  public final View.OnClickListener clickCallbackResetPassword;
  @NonNull
  public final TextView textPhone;
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final FrameLayout progressFrame;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final View divider3;
  @NonNull
  public final LinearLayout rowDeleteAccount;
  @NonNull
  public final View.OnClickListener clickCallbackDeleteAccount;
  @NonNull
  public final ImageView profileEditIcon;
  @NonNull
  public final View.OnClickListener clickCallbackChangePassword;
  @NonNull
  public final View divider0;
  
  /**
   * Views 0-17 carry binding tags; the last three are found by id through VIEW_INDICES. That makes
   * 21 slots, matching the array indices used in the private constructor.
   */
  public AccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEW_INDICES));
  }
  
  private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 18-20 (the views without expressions) go to the base layout class. The 9 is the number
    // of observable slots; it must stay equal to the localFieldId range 0-8 handled in
    // onFieldChange.
    super(bindingComponent, root, 9, (FrameLayout) bindings[20], (LinearLayout) bindings[19], (Toolbar) bindings[18]);
    // All bits stay set until invalidateAll below replaces them with the single full-rebind bit.
    this.dirtyFlags = -1L;
    this.divider3 = (View) bindings[14];
    this.divider3.setTag(null);
    this.rowDeleteAccount = (LinearLayout) bindings[8];
    this.rowDeleteAccount.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.textLogout = (TextView) bindings[15];
    this.textLogout.setTag(null);
    this.profileImage = (RoundedImageView) bindings[1];
    this.profileImage.setTag(null);
    this.divider1 = (View) bindings[10];
    this.divider1.setTag(null);
    this.rowVerifyEmail = (LinearLayout) bindings[11];
    this.rowVerifyEmail.setTag(null);
    this.divider2 = (View) bindings[12];
    this.divider2.setTag(null);
    this.rowResetPassword = (LinearLayout) bindings[13];
    this.rowResetPassword.setTag(null);
    this.textName = (TextView) bindings[3];
    this.textName.setTag(null);
    this.rowName = (LinearLayout) bindings[4];
    this.rowName.setTag(null);
    this.textEmail = (TextView) bindings[5];
    this.textEmail.setTag(null);
    this.rowChangePassword = (LinearLayout) bindings[6];
    this.rowChangePassword.setTag(null);
    this.textPhone = (TextView) bindings[7];
    this.textPhone.setTag(null);
    this.progressFrame = (FrameLayout) bindings[16];
    this.progressFrame.setTag(null);
    this.progressBar = (ProgressBar) bindings[17];
    this.progressBar.setTag(null);
    this.profileEditIcon = (ImageView) bindings[2];
    this.profileEditIcon.setTag(null);
    this.divider0 = (View) bindings[9];
    this.divider0.setTag(null);
    // Registers this binding on the root view so it can later be retrieved from that view.
    root.setTag(R.id.dataBinding, this);
    // Each handler's id selects a case in handleCallback: 1 edit name, 2 change password, 3 delete
    // account, 4 verify email, 5 reset password, 6 logout. Changing an id here means changing the
    // matching case.
    this.clickCallbackLogout = new ClickHandler(this, 6);
    this.clickCallbackVerifyEmail = new ClickHandler(this, 4);
    this.clickCallbackEditName = new ClickHandler(this, 1);
    this.clickCallbackResetPassword = new ClickHandler(this, 5);
    this.clickCallbackDeleteAccount = new ClickHandler(this, 3);
    this.clickCallbackChangePassword = new ClickHandler(this, 2);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0)
        return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is the full-rebind bit. Every mask in executeBindings includes it, so each view is
      // rewritten, and it is the only bit that attaches the click listeners.
      dirtyFlags = 1024;
    }
    requestRebind();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Slot n sets dirty bit 1 << n, from 0x1
    // for progressHidden up to 0x100 for progressBarVisible.
    switch(localFieldId){
      case 0: {
        return onChangeViewModelProgressHidden((ObservableBoolean)object, fieldId);
      }
      case 1: {
        return onChangeViewModelPhone((ObservableField<String>)object, fieldId);
      }
      case 2: {
        return onChangeViewModelEmail((ObservableField<String>)object, fieldId);
      }
      case 3: {
        return onChangeViewModelName((ObservableField<String>)object, fieldId);
      }
      case 4: {
        return onChangeViewModelTitleResId((ObservableInt)object, fieldId);
      }
      case 5: {
        return onChangeViewModelPassword((ObservableField<String>)object, fieldId);
      }
      case 6: {
        return onChangeViewModelIsLoading((ObservableBoolean)object, fieldId);
      }
      case 7: {
        return onChangeViewModelSubtitleResId((ObservableInt)object, fieldId);
      }
      case 8: {
        return onChangeViewModelProgressBarVisible((ObservableBoolean)object, fieldId);
      }
    }
    return false;
  }
  
  private boolean onChangeViewModelProgressHidden(@NonNull ObservableBoolean ViewModelProgressHidden,
      int fieldId) {
    // Only fieldId 0 (the whole value changed) marks the field dirty. Returning true tells the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelPhone(@NonNull ObservableField<String> ViewModelPhone,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelEmail(@NonNull ObservableField<String> ViewModelEmail,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelName(@NonNull ObservableField<String> ViewModelName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelTitleResId(@NonNull ObservableInt ViewModelTitleResId,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelPassword(@NonNull ObservableField<String> ViewModelPassword,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelIsLoading(@NonNull ObservableBoolean ViewModelIsLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelSubtitleResId(@NonNull ObservableInt ViewModelSubtitleResId,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelProgressBarVisible(
      @NonNull ObservableBoolean ViewModelProgressBarVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the viewModel. Any other id is reported as not set, so the caller can try
    // another binding.
    if (1 == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x200 appears in every field mask (0x601, 0x602 and so on). A new view model therefore
      // re-reads and re-registers all nine observables.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // Clicks are dropped while there is no view model or navigator. The exception is case 6, which
    // needs only the view model.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          AccountView navigator = (AccountView) ViewModel.navigator;
          if (navigator == null) {
            break;
          }
          // Pre-fill the edit dialog with the current name, if there is one
          UserProfile userProfile = ViewModel.profile;
          String name;
          // A null or empty name is passed on as "", so editName never receives null.
          if (!TextUtils.isEmpty(userProfile.getName())) {
            name = ViewModel.profile.getName();
          } else {
            name = "";
          }
          navigator.showEditNameDialog(name);
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          AccountView navigator = (AccountView) ViewModel.navigator;
          if (navigator == null) {
            break;
          }
          navigator.showBirthdayPicker();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          AccountView navigator = (AccountView) ViewModel.navigator;
          if (navigator == null) {
            break;
          }
          navigator.openReferral();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          AccountView navigator = (AccountView) ViewModel.navigator;
          if (navigator == null) {
            break;
          }
          navigator.openChangePassword();
        }
        break;
      }
      case 5: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          UserProfile userProfile = ViewModel.profile;
          String email = userProfile.getEmail();
          // Only request a password reset for a well-formed address
          if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            AccountView navigator = (AccountView) ViewModel.navigator;
            if (navigator == null) {
              break;
            }
            navigator.showMessageDialog(ViewModel.getString(R.string.auth_reset_password_invalid_email_title),
                ViewModel.getString(R.string.auth_reset_password_invalid_email_description),
                null);
            break;
          }
          AccountView navigator = (AccountView) ViewModel.navigator;
          if (navigator != null) {
            // The loading indicator is shown before the request is subscribed, so it is visible
            // from the moment the network call begins.
            navigator.showLoading();
          }
          // The request runs on the io scheduler and delivers on the ui scheduler. Adding the
          // subscription to the view model's compositeDisposable ties its lifetime to that
          // disposable set.
          ViewModel.compositeDisposable.add(((DataManager) ViewModel.dataManager)
              .requestResetPassword(email, true)
              .subscribeOn(ViewModel.schedulerProvider.io())
              .observeOn(ViewModel.schedulerProvider.ui())
              .subscribe(new ApiCallbacks(ViewModel, email), new ErrorConsumer(ViewModel, 0)));
        }
        break;
      }
      case 6: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AccountViewModel ViewModel = viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.showSignOutPrompt
          ViewModel.showSignOutPrompt();
        }
        break;
      }
    }
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are snapshotted and cleared under the lock. A change that arrives during this pass
    // sets its bit again and triggers a fresh pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountViewModel viewModel = this.viewModel;
    String viewModelEmailGet = null;
    int progressFrameVisibility;
    String viewModelPhoneGet;
    String viewModelNameGet;
    int viewModelTitleResIdGet;
    String viewModelPasswordGet;
    int profileImageVisibility;
    int rowsVisibility;
    int viewModelSubtitleResIdGet;
    int progressBarVisibility;
    int profileEditIconVisibility;

    // 0x7ff covers bits 0x1-0x400: the nine observables, the view model and the full rebind. If
    // none is set, no value below needs reading.
    if ((dirtyFlags & 0x7ffL) != 0) {

      if ((dirtyFlags & 0x601L) != 0) {
        ObservableBoolean viewModelProgressHidden = null;
        if (viewModel != null) {
          // read viewModel.progressHidden
          viewModelProgressHidden = viewModel.progressHidden;
        }
        // Points listener slot 0 at the current observable. When there is no view model the slot
        // is cleared with null, so an old view model's field stops triggering rebinds.
        updateRegistration(0, viewModelProgressHidden);
        boolean viewModelProgressHiddenGet = false;
        if (viewModelProgressHidden != null) {
          // read viewModel.progressHidden.get()
          viewModelProgressHiddenGet = viewModelProgressHidden.get();
        }
        if ((dirtyFlags & 0x601L) != 0) {
          if (viewModelProgressHiddenGet) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // The progress frame is hidden whenever progressHidden is true. With no view model the
        // value reads as false, so the frame is VISIBLE.
        progressFrameVisibility = viewModelProgressHiddenGet ? View.GONE : View.VISIBLE;
      } else {
        // This 0 is never applied to a view. The setter below runs only under the same 0x601 mask,
        // and the other defaults in these else branches follow the same rule.
        progressFrameVisibility = 0;
      }

      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<String> viewModelPhone = null;
        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhone = viewModel.phone;
        }
        updateRegistration(1, viewModelPhone);
        if (viewModelPhone != null) {
          // read viewModel.phone.get()
          viewModelPhoneGet = viewModelPhone.get();
        } else {
          viewModelPhoneGet = null;
        }
      } else {
        viewModelPhoneGet = null;
      }

      if ((dirtyFlags & 0x604L) != 0) {
        ObservableField<String> viewModelEmail = null;
        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.email;
        }
        updateRegistration(2, viewModelEmail);
        if (viewModelEmail != null) {
          // read viewModel.email.get()
          viewModelEmailGet = viewModelEmail.get();
        } else {
          viewModelEmailGet = null;
        }
      } else {
        viewModelEmailGet = null;
      }

      if ((dirtyFlags & 0x608L) != 0) {
        ObservableField<String> viewModelName = null;
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        updateRegistration(3, viewModelName);
        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        } else {
          viewModelNameGet = null;
        }
      } else {
        viewModelNameGet = null;
      }

      if ((dirtyFlags & 0x610L) != 0) {
        ObservableInt viewModelTitleResId = null;
        if (viewModel != null) {
          // read viewModel.titleResId
          viewModelTitleResId = viewModel.titleResId;
        }
        updateRegistration(4, viewModelTitleResId);
        if (viewModelTitleResId != null) {
          // read viewModel.titleResId.get()
          viewModelTitleResIdGet = viewModelTitleResId.get();
        } else {
          viewModelTitleResIdGet = 0;
        }
      } else {
        viewModelTitleResIdGet = 0;
      }

      if ((dirtyFlags & 0x620L) != 0) {
        ObservableField<String> viewModelPassword = null;
        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.password;
        }
        updateRegistration(5, viewModelPassword);
        if (viewModelPassword != null) {
          // read viewModel.password.get()
          viewModelPasswordGet = viewModelPassword.get();
        } else {
          viewModelPasswordGet = null;
        }
        // A null password counts as empty, since TextUtils.isEmpty treats null as empty.
        boolean viewModelPasswordEmpty = TextUtils.isEmpty(viewModelPasswordGet);
        if ((dirtyFlags & 0x620L) != 0) {
          if (viewModelPasswordEmpty) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }
        // The edit icon and the profile image are always in opposite states. An empty password
        // shows the icon; a non-empty one shows the image.
        profileEditIconVisibility = viewModelPasswordEmpty ? View.VISIBLE : View.GONE;
        boolean viewModelPasswordNotEmpty = !viewModelPasswordEmpty;
        if ((dirtyFlags & 0x620L) != 0) {
          if (viewModelPasswordNotEmpty) {
            dirtyFlags |= 0x100000L;
          }
          else {
            dirtyFlags |= 0x80000L;
          }
        }
        profileImageVisibility = viewModelPasswordNotEmpty ? View.VISIBLE : View.GONE;
      } else {
        viewModelPasswordGet = null;
        profileImageVisibility = 0;
        profileEditIconVisibility = 0;
      }

      if ((dirtyFlags & 0x640L) != 0) {
        ObservableBoolean viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
        }
        updateRegistration(6, viewModelIsLoading);
        boolean viewModelIsLoadingGet = false;
        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        if ((dirtyFlags & 0x640L) != 0) {
          if (viewModelIsLoadingGet) {
            dirtyFlags |= 0x10000L;
          }
          else {
            dirtyFlags |= 0x8000L;
          }
        }
        // The divider and row group is VISIBLE only while isLoading is true; otherwise it is GONE.
        rowsVisibility = !viewModelIsLoadingGet ? View.GONE : View.VISIBLE;
      } else {
        rowsVisibility = 0;
      }

      if ((dirtyFlags & 0x680L) != 0) {
        ObservableInt viewModelSubtitleResId = null;
        if (viewModel != null) {
          // read viewModel.subtitleResId
          viewModelSubtitleResId = viewModel.subtitleResId;
        }
        updateRegistration(7, viewModelSubtitleResId);
        if (viewModelSubtitleResId != null) {
          // read viewModel.subtitleResId.get()
          viewModelSubtitleResIdGet = viewModelSubtitleResId.get();
        } else {
          viewModelSubtitleResIdGet = 0;
        }
      } else {
        viewModelSubtitleResIdGet = 0;
      }

      if ((dirtyFlags & 0x700L) != 0) {
        ObservableBoolean viewModelProgressBarVisible = null;
        if (viewModel != null) {
          // read viewModel.progressBarVisible
          viewModelProgressBarVisible = viewModel.progressBarVisible;
        }
        // The progress bar starts as GONE and becomes VISIBLE only when progressBarVisible reads
        // true. A missing view model or a missing field therefore keeps it hidden.
        progressBarVisibility = View.GONE;
        updateRegistration(8, viewModelProgressBarVisible);
        boolean viewModelProgressBarVisibleGet = false;
        if (viewModelProgressBarVisible != null) {
          // read viewModel.progressBarVisible.get()
          viewModelProgressBarVisibleGet = viewModelProgressBarVisible.get();
        }
        if ((dirtyFlags & 0x700L) != 0) {
          if (viewModelProgressBarVisibleGet) {
            dirtyFlags |= 0x40000L;
          }
          else {
            dirtyFlags |= 0x20000L;
          }
        }
        if (viewModelProgressBarVisibleGet) {
          progressBarVisibility = View.VISIBLE;
        }
      } else {
        progressBarVisibility = 0;
      }
    } else {
      viewModelNameGet = null;
      viewModelPhoneGet = null;
      viewModelPasswordGet = null;
      progressFrameVisibility = 0;
      profileImageVisibility = 0;
      viewModelTitleResIdGet = 0;
      rowsVisibility = 0;
      viewModelSubtitleResIdGet = 0;
      profileEditIconVisibility = 0;
      progressBarVisibility = 0;
    }

    if ((dirtyFlags & 0x620L) != 0) {
      this.profileImage.setVisibility(profileImageVisibility);
      // The password field's value is the image source given to loadRoundedImage. It is applied
      // together with the visibility, under the same mask.
      ViewBindingAdapters.loadRoundedImage(this.profileImage, viewModelPasswordGet, 0);
      this.profileEditIcon.setVisibility(profileEditIconVisibility);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      // Only dividers 0-3 and the verify-email and reset-password rows follow isLoading. The name,
      // change-password and delete-account rows are not touched here.
      this.divider1.setVisibility(rowsVisibility);
      this.rowVerifyEmail.setVisibility(rowsVisibility);
      this.divider2.setVisibility(rowsVisibility);
      this.rowResetPassword.setVisibility(rowsVisibility);
      this.divider3.setVisibility(rowsVisibility);
      this.divider0.setVisibility(rowsVisibility);
    }
    // The listeners are final and never change, so they are attached only on a full rebind, not on
    // every data change.
    if ((dirtyFlags & 0x400L) != 0) {
      this.rowVerifyEmail.setOnClickListener(clickCallbackVerifyEmail);
      this.rowResetPassword.setOnClickListener(clickCallbackResetPassword);
      this.textLogout.setOnClickListener(clickCallbackLogout);
      this.rowName.setOnClickListener(clickCallbackEditName);
      this.rowChangePassword.setOnClickListener(clickCallbackChangePassword);
      this.rowDeleteAccount.setOnClickListener(clickCallbackDeleteAccount);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      this.progressFrame.setVisibility(progressFrameVisibility);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      TextViewBindingAdapter.setText(this.textName, viewModelNameGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      TextViewBindingAdapter.setText(this.textEmail, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      // The titleResId value is handed straight to setTextColor as the color argument. The same
      // applies to subtitleResId on textPhone below.
      this.textEmail.setTextColor(viewModelTitleResIdGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      TextViewBindingAdapter.setText(this.textPhone, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      this.textPhone.setTextColor(viewModelSubtitleResIdGet);
    }
  }

  static {
    // These views have no binding expressions and are located by id. Their indices must stay
    // within the 21 slots given to mapBindings and match the casts in the constructor.
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.toolbar, 18);
    VIEW_INDICES.put(R.id.linear_layout_bottom_portion, 19);
    VIEW_INDICES.put(R.id.frame_layout_adview, 20);
  }
}

/*
 * Handles taps on drawer profile entries. Id 0 starts profile setup. With a network and fragment
 * state not yet saved, it shows progress and opens the birthday picker. With state already saved,
 * it dismisses progress and refreshes the drawer. With no network, it asks in a confirm dialog,
 * whose OK runs DrawerSetupDialogListener. That listener checks the connection type and either
 * starts sign-in or shows a network-error toast. Id 1 does nothing, any other id opens
 * AccountActivity, and onItemClick returns false in every case.
 */
package app.calendar.mainui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunolibrary.ui.base.auth.AuthListener;

import java.util.Objects;

import birthday.BirthdayPicker;
import drawer.DrawerAdapter;
import drawermodel.Profile;
import auth.AuthHelper;

/**
 * Click listener for profile button in drawer
 */
public final class ProfileClickListener implements DrawerAdapter.OnItemClickListener {
  public final MainActivity activity;

  public ProfileClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemClick(View view, Profile<?> profile) {
    if (profile.getId() == 0L) {
      MainActivity mainActivity = this.activity;
      if (mainActivity.isNetworkAvailable(mainActivity.context)) {
        MainActivity mainActivity2 = this.activity;
        // After state is saved, showing a fragment would throw IllegalStateException, so the
        // picker is skipped and the drawer is refreshed instead.
        if (!mainActivity2.getSupportFragmentManager().isStateSaved()) {
          this.activity.showProgress();
          MainActivity mainActivity3 = this.activity;
          BirthdayPicker.showBirthdayPicker(mainActivity3.context, mainActivity3.getSupportFragmentManager(), new BirthdayDismissListener(this.activity));
        } else {
          this.activity.dismissProgress();
          this.activity.updateDrawer();
        }
      } else {
        MainActivity mainActivity4 = this.activity;
        // OK runs DrawerSetupDialogListener; cancel has no listener.
        mainActivity4.showConfirmDialog(mainActivity4.getString(R.string.drawer_setup_now_dialog_title), this.activity.getString(R.string.drawer_setup_now_dialog_message), this.activity.getString(android.R.string.ok), this.activity.getString(android.R.string.cancel), new DrawerSetupDialogListener(this.activity), null);
      }
    } else if (profile.getId() != 1L) {
      MainActivity mainActivity5 = this.activity;
      Intent intent = new Intent(mainActivity5, AccountActivity.class);
      mainActivity5.startActivity(intent);
    }

    return false;
  }

  public static final class DrawerSetupDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DrawerSetupDialogListener(MainActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      MainActivity mainActivity = this.activity;
      // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
      NetworkInfo activeNetwork = ((ConnectivityManager)mainActivity.context.getSystemService("connectivity")).getActiveNetworkInfo();
      boolean networkAvailable;
      // Wi-Fi always counts as available and mobile only for the listed subtypes. Any other type,
      // or no connected network, counts as unavailable. For example, a connected mobile network
      // with subtype 13 passes and one with subtype 2 fails.
      if (activeNetwork != null && activeNetwork.isConnected()) {
        int type = activeNetwork.getType();
        int subtype = activeNetwork.getSubtype();
        if (type == ConnectivityManager.TYPE_WIFI) {
          networkAvailable = true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
          // Only these mobile subtypes count as a fast enough connection
          switch (subtype) {
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
              networkAvailable = true;
              break;
            default:
              networkAvailable = false;
              break;
          }
        } else {
          networkAvailable = false;
        }
      } else {
        networkAvailable = false;
      }
      if (networkAvailable) {
        this.activity.showProgress();
        MainActivity mainActivity1 = this.activity;
        AuthCallback authCallback = new AuthCallback(mainActivity1);
        Objects.requireNonNull(mainActivity1);
        // Progress is shown before sign-in starts; the activity's authStarted flag is set only
        // after startAuth returns.
        AuthHelper.startAuth(mainActivity1, new AuthListener(mainActivity1, authCallback));
        MainActivity mainActivity2 = this.activity;
        mainActivity2.authStarted = true;
        Objects.requireNonNull(mainActivity2);
      } else {
        // Without a usable connection, only a short toast appears and no sign-in starts.
        Toast.makeText(this.activity.context, R.string.ncutils_network_error, Toast.LENGTH_SHORT).show();
      }
    }
  }
}

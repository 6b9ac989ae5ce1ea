/*
 * Routes clicks from several main-screen dialogs through one listener, with the option fixed at
 * construction. Option 0 applies a region picked from a list, 1 and 2 answer the reminder intro
 * with yes or no, 3 opens the store page to update the app, 4 opens the vendor registration page,
 * and any other value shares the app. In the region case, `which` is the clicked row. The new
 * region is saved to preferences, and then the calendar data, the view model's region key and the
 * view are refreshed in that order.
 */
package app.calendar.mainui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainView2;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Objects;

import analytics.Analytics;
import prefs.PreferenceStore;
import app.reminder2.ReminderSettings;
import app.main.RegionUtils;
import app.zodiac.CalendarUpdater;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Selects the branch in onClick; values other than 0 to 4 all reach the share action.
   */
  public final int option;
  public final MainActivity activity;

  public MainDialogClickListener(MainActivity mainActivity, int option) {
    this.option    = option;
    this.activity  = mainActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.option) {
      case 0: {
        MainActivity mainActivity = this.activity;
        // The clicked row indexes this array, so the dialog's items must be listed in the same
        // order as array_regions_id_include_all.
        String[] regionsArray = mainActivity.getResources().getStringArray(R.array.array_regions_id_include_all);
        Region currentRegion = RegionUtils.getSelectedRegion(mainActivity.context);
        Region newRegionSelected = Region.regionStringKeyToRegion(regionsArray[which]);
        // Regions are compared by id, so picking the region already selected writes nothing, logs
        // nothing and refreshes nothing.
        if (currentRegion.getId() != newRegionSelected.getId()) {
          MainViewModel mainViewModel = mainActivity.createViewModel();
          // A null view model fails here, before the region is stored.
          Objects.requireNonNull(mainViewModel);
          String regionJson = newRegionSelected.toJson();
          // The new region is stored before CalendarUpdater.reset() runs and before RegionUtils
          // reads the selected region back for selectedRegionKey.
          PreferenceStore.putString(mainViewModel.context, "regionToShowDataKey", regionJson);
          // With no navigator attached, the event and the message are skipped, but the region is
          // still saved and the data still refreshed.
          BaseView baseView = mainViewModel.navigator;
          if (baseView != null) {
            MainView2 mainView2 = (MainView2) baseView;
            String event = "Changed Region (Main Activity)";
            String value = "Changed to " + newRegionSelected.getName(mainViewModel.context);
            mainView2.trackEvent(event, value);
          }
          BaseView baseView2 = mainViewModel.navigator;
          if (baseView2 != null) {
            ((MainView2) baseView2).showMessageRes(R.string.calendar_updated);
          }
          CalendarUpdater.reset();
          Region selectedRegion = RegionUtils.getSelectedRegion(mainViewModel.context);
          // The key is read back through RegionUtils after the reset, and only then is the view
          // told the region changed.
          mainViewModel.selectedRegionKey.set(selectedRegion.getRegionKey());
          MainView2 view = mainViewModel.navigator;
          if (view != null) {
            view.onRegionChanged();
          }
        }
        break;
      }
      case 1: {
        MainActivity mainActivity = this.activity;
        // Reminders are stored as on before the settings screen is started.
        ReminderSettings.setReminderOn(mainActivity.context, true);
        Analytics.trackEvent(mainActivity, "Reminder Feature Intro", "User clicked YES");
        Intent intent = new Intent(mainActivity.context, ReminderSettingsActivity.class);
        mainActivity.startActivity(intent);
        break;
      }
      case 2: {
        MainActivity mainActivity = this.activity;
        // "No" stores reminders as off and shows an alert with an empty title.
        ReminderSettings.setReminderOn(mainActivity.context, false);
        Analytics.trackEvent(mainActivity, "Reminder Feature Intro", "User clicked NO");
        String title = "";
        String message = mainActivity.getString(R.string.reminder_dialog_intro_no_alert);
        mainActivity.showAlertDialog(title, message, null);
        break;
      }
      case 3: {
        BaseActivity baseActivity = this.activity;
        Analytics.trackEvent(baseActivity, "Update App", "Clicked on Update at Main Screen Prompt");
        Context context = baseActivity.context;
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once it is left; MULTIPLE_TASK
        // with NEW_DOCUMENT opens it as a separate task.
        storeIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        );
        try {
          context.startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
          Uri webUri  = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
          Intent googlePlayStoreIntent = new Intent(Intent.ACTION_VIEW, webUri);
          context.startActivity(googlePlayStoreIntent);
        }
        break;
      }
      case 4: {
        Activity mainActivity = this.activity;
        // Opens the vendor link with a plain ACTION_VIEW intent started from the activity.
        Uri vendorLink =  Uri.parse("https://vendors.example/vendor");
        Intent vendorRegistration = new Intent(Intent.ACTION_VIEW, vendorLink);
        mainActivity.startActivity(vendorRegistration);
        break;
      }
      default: {
        MainActivity mainActivity = this.activity;
        Analytics.trackEvent(mainActivity, "MainActivity Share", "Event: MainActivity Share");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The dynamic link is passed as the format argument of share_message. createChooser shows
        // the system picker with share_dialog_title each time.
        String sendText = mainActivity.getString(R.string.share_message, mainActivity.getString(R.string.dynamic_link));
        shareIntent.putExtra(Intent.EXTRA_TEXT, sendText);
        mainActivity.context.startActivity(Intent.createChooser(shareIntent, mainActivity.getString(R.string.share_dialog_title)));
      }
    }
  }

}

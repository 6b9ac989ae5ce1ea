/*
 * Handles a date chosen in the date picker on the main screen. It acts only while the activity's
 * isPickingDate flag is set. It writes the picked date into the activity's shared
 * conversionCalendar, shows a titled message with that date in the app locale's medium format, and
 * logs an analytics event.
 */
package app.calendar.mainui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import analytics.Analytics;
import app.main.LocaleUtils;

public final class MainDateSetListener implements DatePickerDialog.OnDateSetListener {
  public final MainActivity activity;

  public MainDateSetListener(MainActivity mainActivity, int index) {
    this.activity = mainActivity;
  }

  @Override
  public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
    MainActivity mainActivity = this.activity;
    // The flag is cleared before anything else, so a repeated onDateSet for the same pick does
    // nothing.
    if (mainActivity.isPickingDate) {
      mainActivity.isPickingDate = false;
      Calendar calendar = mainActivity.conversionCalendar;
      // The month goes straight to Calendar.set, so it uses Calendar's zero-based numbering (0 is
      // January); the time-of-day fields keep their earlier values.
      calendar.set(year, month, day);
      new SimpleDateFormat("EEEE", Locale.UK);
      String message = "".subSequence(0, 0).toString();
      String dateLabel = mainActivity.getString(R.string.date_for_conversion);
      // The medium style uses the locale from LocaleUtils, not the device default.
      DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, LocaleUtils.getLocale(mainActivity.context));
      Calendar calendarForDisplay = mainActivity.conversionCalendar;
      mainActivity.showTitledMessage(dateLabel + ":\n" + dateFormat.format(calendarForDisplay.getTime()), message);
      Analytics.trackEvent(mainActivity, "Action", "Converted Date");
    }
  }

}

/*
 * Shows and formats the user's birthday using the value kept by BirthdayStore. formatBirthday
 * renders the stored date with a locale-aware pattern from resources, or 1 January 1900 when none
 * is stored. showBirthdayPicker opens a date dialog preset to the stored date and limited to 1
 * January 1900 through today, then writes the chosen date back through BirthdayStore.
 */
package birthday;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.calendar.data.ThemeUtil;
import app.main.CalendarPreferences;
import app.main.LocaleUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import factory.CalendarFactory;
import analytics.Analytics;

public class BirthdayPicker {

    public static String formatBirthday(Context context){
        Date birthday = BirthdayStore.getBirthday(context);
        Calendar calBirthday = Calendar.getInstance();
        // A missing birthday formats as 1 January 1900, the same date used as the picker's
        // minimum.
        if (birthday == null){
            calBirthday.set(1900, Calendar.JANUARY, 1);
        } else {
            calBirthday.setTime(birthday);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(
                context.getString(R.string.date_format_pattern),
                LocaleUtils.getLocale(context)
        );

        return sdf.format(calBirthday.getTime());
    }

    public static void showBirthdayPicker(Context context, FragmentManager fm, DialogInterface.OnDismissListener onDismissListener){
        Date birthday = BirthdayStore.getBirthday(context);
        // When a birthday is stored, it overrides this default start date.
        Calendar calBirthday = CalendarFactory.create(1, 1980,6, 1);
        if (birthday != null){
            calBirthday.setTime(birthday);
        }

        DatePickerDialog.OnDateSetListener callback = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // getInstance keeps the current time of day; only the year, zero-based month and
                // day are replaced before saving.
                Calendar newCal = Calendar.getInstance();
                newCal.set(year, monthOfYear, dayOfMonth);

                // Saving also starts the remote sync in BirthdayStore when a user is signed in.
                BirthdayStore.setBirthday(context, newCal.getTime());

                Toast.makeText(context, R.string.birthday_set_success, Toast.LENGTH_SHORT).show();
                Analytics.trackEvent(context, "Birthday", "Set Birthday");
            }
        };

        final DatePickerDialog dpd = DatePickerDialog.newInstance(callback,calBirthday.get(Calendar.YEAR), calBirthday.get(Calendar.MONTH),
                calBirthday.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setOnDismissListener(onDismissListener);

        // maxDate is now, so future dates can't be picked.
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1);

        dpd.setTitle(context.getString(R.string.birthday));
        dpd.setMaxDate(maxDate);
        dpd.setMinDate(minDate);
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        // The dark theme is used only when the theme preference equals "dark", ignoring case.
        dpd.setThemeDark(ThemeUtil.getThemePreference(context).equalsIgnoreCase("dark"));
        dpd.setFirstDayOfWeek(CalendarPreferences.getFirstDayOfWeek(context));

        dpd.show(fm, "birthdayPickerDialog");
    }
}

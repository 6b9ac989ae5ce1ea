/*
 * Display model for one birthday row: it holds the Birthday, its position and the click listener,
 * and exposes the birthday content and an age line as observable strings. The age is the whole
 * number of years from the birthday's yyyyMMdd date key to the given calendar date, formatted with
 * a singular or plural string resource.
 */
package app.birthday.ui;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.mexicocalendar.R;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

import java.util.Calendar;

import listeners.EventListeners;

public final class BirthdayCellModel {

    public final OnBirthdayClickListener listener;

    public final int position;

    public final Birthday birthday;

    public final ObservableField<String> content;
    public final ObservableField<String> ageText;

    public BirthdayCellModel(
            Context context,
            Birthday birthday,
            Calendar calendarDate,
            int position,
            OnBirthdayClickListener listener
    ) {
        this.birthday = birthday;
        this.position = position;

        this.listener = listener;

        content = new ObservableField<>(birthday.getContent());

        // For example, key 19900615 with a calendar date of 14 June 2024 gives 33 years, 11 months
        // and 30 days, so diff is 33.
        int diff = calculateYearDiff(birthday.getDateKey(), calendarDate);
        // Only values above 1 use the plural string. A diff of 0 or 1, or a negative diff when the
        // key is after the calendar date, uses the singular one.
        String age = diff > 1 ? context.getString(
                R.string.birthday_years_old,
                diff
        ) : context.getString(
                R.string.birthday_year_old,
                diff
        );
        ageText = new ObservableField<>(age);
    }


    /**
     * Adds a row click with the birthday and its position to the action callback it inherits.
     */
    public interface OnBirthdayClickListener extends EventListeners.EventActionListener {
        public void onItemClick(Birthday item, int position);
    }

    private static int calculateYearDiff(String dateKey, Calendar toDate) {
        // The key must be exactly eight digits in yyyyMMdd order, or LocalDate.parse throws a
        // DateTimeParseException.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");

        LocalDate birthday = LocalDate.parse(dateKey, f);
        LocalDate selectedDate = LocalDate.of(
                toDate.get(Calendar.YEAR),
                toDate.get(Calendar.MONTH) + 1,
                toDate.get(Calendar.DAY_OF_MONTH));

        Period duration = Period.between(birthday, selectedDate);

        // Only the whole years of the period are returned; the leftover months and days are
        // dropped.
        return duration.getYears();
    }
}

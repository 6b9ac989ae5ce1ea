package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;

/** The birthdays of one day of the year (month 0-based), days from today to it. */
public class BirthdayGroup {
    public final int month;
    public final int day;
    public final List<Birthday> birthdays;
    public final long days;

    public BirthdayGroup(int month, int day, List<Birthday> birthdays, long days) {
        this.month = month;
        this.day = day;
        this.birthdays = birthdays;
        this.days = days;
    }
}

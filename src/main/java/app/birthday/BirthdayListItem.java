package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

/**
 * One row of the birthday list: the first row of a day shows the date (showDate), the last one the days to go
 * (hasDetails). month is 0-based.
 */
public class BirthdayListItem {
    public final int month;
    public final int day;
    public final Birthday birthday;
    public final boolean showDate;
    public final boolean hasDetails;
    public final long daysToGo;

    public BirthdayListItem(int month, int day, Birthday birthday, boolean showDate, boolean hasDetails, long daysToGo) {
        this.month = month;
        this.day = day;
        this.birthday = birthday;
        this.showDate = showDate;
        this.hasDetails = hasDetails;
        this.daysToGo = daysToGo;
    }
}

package dateutil;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The birth date of a birthday entry (its date key, yyyyMMdd). */
public final class BirthdayDates {
    private BirthdayDates() {
    }

    public static LocalDate toLocalDate(Birthday birthday) {
        return LocalDate.parse(birthday.getDateKey(), DateTimeFormatter.ofPattern("yyyyMMdd"));
    }
}

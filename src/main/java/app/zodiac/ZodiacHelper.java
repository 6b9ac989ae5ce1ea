/*
 * Callable that holds the calendar given at construction and, on each call, wraps a new YunoLunar
 * built from that calendar in an Optional, so changes to the calendar before the call are seen.
 */
package app.zodiac;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import java.util.Calendar;
import java.util.concurrent.Callable;

import app.data.DataManager;

/** The lunar almanac day of the calendar's date. */
public final class ZodiacHelper implements Callable<Optional<YunoLunar>> {

    private final Calendar calendar;

    public ZodiacHelper(DataManager dataManager, Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public Optional<YunoLunar> call() {
        return new Optional<>(new YunoLunar(calendar));
    }
}

/*
 * Rebuilds the long weekend page's flow layout from a LongWeekendYear when run: month names come
 * from the app locale, holiday names come through describe in the data manager's language, and
 * every block and row gets a click handler closing over its own month and long weekend. Running it
 * again replaces the earlier blocks.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import app.calendar.data.CalendarEventTextFormatter;
import app.main.LocaleUtils;
import ui.longweekend.LongWeekendFragment;

/**
 * Lays a year's long weekends out in the page's flow: one block per month with its name and, per long weekend, its
 * days and holidays; a tap on a block or a long weekend goes to the page's cell callback.
 */
public class ToastAction implements Runnable {
    private final LongWeekendFragment fragment;
    private final LongWeekendYear year;

    public ToastAction(LongWeekendFragment fragment, LongWeekendYear year) {
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public void run() {
        ViewGroup flow = fragment.flowLayout;
        // When either is missing the run does nothing, and the page keeps what it showed.
        if (flow == null || fragment.getContext() == null) {
            return;
        }
        Context context = fragment.getContext();
        // getMonths is indexed from 0 for January, so getMonth() is read as 0-based: 2 gives
        // March.
        String[] monthNames = new DateFormatSymbols(LocaleUtils.getLocale(context)).getMonths();
        String language = fragment.getViewModel().dataManager.getLanguageCode();
        // 8 dp in pixels, truncated by the cast: density 2.0 gives 16, density 1.5 gives 12.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Cleared first so that a repeated run does not stack a second copy of the year.
        flow.removeAllViews();
        for (final LongWeekendMonth month : year.getMonths()) {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            block.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setText(monthNames[month.getMonth()] + " " + month.getYear());
            title.setOnClickListener(v -> fragment.calendarCellCallback.onMonthClick(month));
            block.addView(title);
            for (final LongWeekend longWeekend : month.getLongWeekends()) {
                TextView row = new TextView(context);
                row.setText(describe(language, longWeekend));
                row.setOnClickListener(v -> fragment.calendarCellCallback.onLongWeekendClick(month, longWeekend));
                block.addView(row);
            }
            flow.addView(block);
        }
    }

    /** "d–d: holiday, holiday" for a long weekend's first and last day and the holidays within. */
    static String describe(String language, LongWeekend longWeekend) {
        List<LongWeekendDay> days = longWeekend.getDays();
        if (days.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        text.append(days.get(0).getDay());
        // One day prints only its number; more days print the first and last in list order, e.g.
        // days 5, 6, 7 give "5–7".
        if (days.size() > 1) {
            text.append("–").append(days.get(days.size() - 1).getDay());
        }
        List<String> names = new ArrayList<>();
        for (LongWeekendDay day : days) {
            if (day.getHolidays() != null) {
                for (FestDay holiday : day.getHolidays()) {
                    String name = CalendarEventTextFormatter.getFestiveName(language, holiday);
                    // Empty names, such as getFestiveName's answer for a festival without labels,
                    // are skipped, and a holiday found on two days is named once, in first-seen
                    // order.
                    if (name != null && !name.isEmpty() && !names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        if (!names.isEmpty()) {
            // With a holiday named X on day 6 the text becomes "5–7: X"; with no names only the
            // range remains.
            text.append(": ").append(String.join(", ", names));
        }
        return text.toString();
    }
}

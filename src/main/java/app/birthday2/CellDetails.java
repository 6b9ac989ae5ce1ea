/*
 * Builds the display text for one birthday card from a BirthdayListItem: the title from the
 * birthday content, a relative-days label and a short month-day label. The position, item and
 * listener are kept so the card's bindings can report clicks. All values are computed once in the
 * constructor; only the observable fields can change afterwards.
 */
package app.birthday2;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;

import formatter.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;


import app.main.LocaleUtils;

import listeners.EventListeners;

import app.birthday.BirthdayListItem;
import kotlin.jvm.internal.Intrinsics;

public final class CellDetails {
    public final ObservableField<String> title;
    public ObservableField<String> daysLabel;
    public final ObservableField<String> dateLabel;

    public final int position;
    public final BirthdayListItem item;
    public final CellDetails.CellListener listener;

    public CellDetails(Context context, BirthdayListItem cell, int position, CellDetails.CellListener listener) {
        // Null arguments throw here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cell, "item");
        Intrinsics.checkNotNullParameter(listener, "mListener");

        this.item = cell;
        this.position = position;
        this.listener = listener;

        title = new ObservableField<>(item.birthday.getContent());

        // A value of 0 reads as today and 1 as tomorrow; any other value, including negatives,
        // uses the days-to-go string with the count, e.g. 5 days.
        if (item.daysToGo == 0) {
            daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_today));
        } else if (item.daysToGo == 1) {
            daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_tomorrow));
        } else {
            daysLabel = new ObservableField<>(context.getString(R.string.calendar_cell_details_days_to_go, item.daysToGo));
        }

        Calendar calendar = Calendar.getInstance();
        // The date key is parsed as yyyyMMdd, but only month and day are shown, formatted for the
        // context's locale.
        calendar.setTime(DateFormatter.parseDate(item.birthday.getDateKey(), "yyyyMMdd"));

        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", LocaleUtils.getLocale(context));
        dateLabel = new ObservableField<>(sdf.format(calendar.getTime()));
    }

    /**
     * Adds item and footer clicks to the onAction event inherited from EventActionListener.
     */
    public interface CellListener extends EventListeners.EventActionListener {
        void onItemClick(BirthdayListItem item, int position);
        void onFooterClick();
    }
}

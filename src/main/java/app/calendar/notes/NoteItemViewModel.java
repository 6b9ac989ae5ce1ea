/*
 * Snapshot view model for one note row. The constructor reads the CalendarNotes2 item once and
 * fills observable text and flags for data binding, while clicks and reminder changes go out
 * through NoteListener. The fields do not follow later changes to the item, so a new model is
 * needed to show them.
 */
package app.calendar.notes;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.calendar.data.CalendarEventTextFormatter;
import listeners.EventListeners;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.util.Calendar;


public class NoteItemViewModel {

    public final ObservableField<String> notesText;
    public final ObservableField<String> dayOfWeekText;
    public final ObservableField<String> dayOfMonthText;
    public final ObservableField<String> countdownText;
    public final ObservableBoolean reminderSupported;
    /**
     * Stays empty unless the note date is past the latest possible reminder; then it holds the
     * bell-ring or bell-off icon string, depending on whether the reminder is enabled.
     */
    public final ObservableField<String> bellIconText;
    public final ObservableBoolean reminderOverdue;
    public final CalendarNotes2 item;
    public final NoteListener listener;

    public final int position;

    public NoteItemViewModel(CalendarNotes2 item, int position, NoteListener listener, Context context) {
        this.item = item;
        this.position = position;
        this.listener = listener;
        this.notesText = new ObservableField<>(item.getNotes());
        // toUpperCase with no argument uses the device default locale, not the locale of the
        // formatted weekday.
        this.dayOfWeekText = new ObservableField<>(CalendarEventTextFormatter.formatDayOfWeek(context,
                item.getCalendar().get(Calendar.DAY_OF_WEEK)).toUpperCase());
        // The day of month is unpadded, so day 7 gives "7".
        this.dayOfMonthText = new ObservableField<>(String.valueOf(item.getCalendar().get(Calendar.DAY_OF_MONTH)));
        this.countdownText = new ObservableField<>(item.getCountdownText(context));
        new ObservableBoolean(item.isReminderEnabled());
        this.reminderSupported = new ObservableBoolean(item.isReminderFunctionSupported());
        this.bellIconText = new ObservableField<>("");
        // after is strict, so a calendar equal to getLatestReminderPossible is not overdue and
        // leaves bellIconText empty.
        if (item.getCalendar().after(item.getLatestReminderPossible())) {
            this.reminderOverdue = new ObservableBoolean(true);
            if (item.isReminderEnabled()) {
                this.bellIconText.set(context.getString(R.string.iconify_bell_ring));
            } else {
                this.bellIconText.set(context.getString(R.string.iconify_bell_off));
            }
        } else {
            this.reminderOverdue = new ObservableBoolean(false);
        }
    }

    /**
     * Adds note, footer and reminder callbacks to onAction; CalendarNotesAdapter's delegate
     * implements all five methods.
     */
    public interface NoteListener extends EventListeners.EventActionListener {

        void onNoteClicked(CalendarNotes2 note, int position);
        void onNoteLongClicked(CalendarNotes2 note, int position);
        void onFooterClicked();
        void onReminderChanged(CalendarNotes2 note, int position, boolean reminderEnabled);

    }
}

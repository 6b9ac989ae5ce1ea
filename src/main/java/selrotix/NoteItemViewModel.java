/*
 * Turns one note into observable fields for a data-bound note row: a title, a locale-formatted
 * date, a countdown and a bell icon. The bell is visible only when the note's calendar time is
 * after its latest possible reminder time. The icon is then a ringing or an off bell, depending on
 * whether the reminder is enabled; otherwise it stays empty and hidden. The nested Listener
 * carries the row's click events.
 */
package selrotix;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import listeners.EventListeners;

import androidx.databinding.ObservableField;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.main.LocaleUtils;

public class NoteItemViewModel {
    public final int position;
    public final CalendarNotes2 note;
    public final Listener listener;
    public final ObservableField<String> bellIcon;
    public final ObservableField<String> title;
    public final ObservableField<String> dateText;
    public final ObservableField<String> countdownText;
    public final ObservableBoolean bellVisible;
    public final ObservableBoolean reminderFunctionSupported;

    /**
     * The note must be non-null, since every field is read from it here once; later changes to the
     * note do not update these fields.
     */
    public NoteItemViewModel(Context context, CalendarNotes2 note,int position, Listener listener){
        this.note = note;
        this.position = position;
        this.listener = listener;
        this.title = new ObservableField<>(note.getNotes());
        Locale locale = LocaleUtils.getLocale(context);
        // The date pattern comes from a string resource, and the locale comes from LocaleUtils for
        // this context.
        SimpleDateFormat format = new SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern),locale);
        String dateString = format.format(note.getCalendar().getTime());
        this.dateText = new ObservableField<>(dateString);
        this.countdownText = new ObservableField<>(note.getCountdownText(context));
        new ObservableBoolean(note.isReminderEnabled());
        this.reminderFunctionSupported = new ObservableBoolean(note.isReminderFunctionSupported());
        this.bellIcon = new ObservableField<>("");
        if(note.getCalendar().after(note.getLatestReminderPossible())){
            this.bellVisible = new ObservableBoolean(true);
            if(note.isReminderEnabled()){
                this.bellIcon.set(context.getString(R.string.iconify_bell_ring));
            }else{
                this.bellIcon.set(context.getString(R.string.iconify_bell_off));
            }
        }else{
            this.bellVisible = new ObservableBoolean(false);
        }
    }

    /**
     * Adds note taps, carrying the note and its position, and a view-all event to the inherited
     * action event; CalendarNotesAdapter forwards all three to its own listener.
     */
    public interface Listener extends EventListeners.EventActionListener{
        void onNoteClick(CalendarNotes2 notes,int position);
        void onViewAllClick();
    }
}

/*
 * Turns a stored last-note-sync value into observable fields that a data-bound view can show, and
 * passes the note listener through. The constructor decides everything once from the sign of the
 * value. The fields are final, but their contents can still be changed through the observables.
 */
package app.sync.model;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;

import app.calendar.notes.NoteItemViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SyncStatus {

    public final ObservableBoolean isSyncing;
    public final ObservableBoolean hasSyncError;
    public final ObservableField<String> message;

    public final NoteItemViewModel.NoteListener listener;

    // A positive value is the last sync time, a negative value marks a failed sync
    public SyncStatus(long lastNoteSync, Context context, NoteItemViewModel.NoteListener listener) {
        if (lastNoteSync > 0) {
            this.isSyncing      = new ObservableBoolean(true);
            this.hasSyncError   = new ObservableBoolean(false);
            final Date date = new Date(lastNoteSync);
            // No locale is passed, so the date pattern from resources plus 12-hour time with AM/PM
            // is formatted in the default locale, and the result fills the last-sync string.
            final SimpleDateFormat df = new SimpleDateFormat(context.getString(R.string.date_format_pattern) + " h:mm a");
            final String dateString = df.format(date);
            this.message        = new ObservableField<>(context.getString(R.string.data_last_sync, dateString));
        }
        else if (lastNoteSync < 0) {
            this.isSyncing      = new ObservableBoolean(false);
            this.hasSyncError   = new ObservableBoolean(true);
            // The error text is the alert icon string, a space, then the error message.
            this.message        = new ObservableField<>(context.getString(R.string.iconify_alert_circle) + " " + context.getString(R.string.data_sync_error));
        }
        else {
            // Zero means no sync has been recorded: both flags are false and the message is empty.
            this.isSyncing      = new ObservableBoolean(false);
            this.hasSyncError   = new ObservableBoolean(false);
            this.message        = new ObservableField<>("");
        }
        this.listener       = listener;
    }
}

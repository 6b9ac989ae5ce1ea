package app.calendar.notes.header;

import android.view.View;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.Result;

import app.calendar.notes.CalendarNotesAdapter;

/** A month header row of the notes list, written the way the list's sticky header is. */
public class HeaderViewHolder extends Result<CalendarNotes2> {
    private final CalendarNotesAdapter adapter;

    public HeaderViewHolder(View itemView, CalendarNotesAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void bind(int position, CalendarNotes2 item) {
        adapter.bindHeader(itemView, position);
    }
}

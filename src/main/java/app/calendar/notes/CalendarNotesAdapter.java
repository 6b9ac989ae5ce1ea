/*
 * RecyclerView adapter over one flat list of CalendarNotes2 rows. The last row is a footer, rows
 * with non-empty notes are note items, and every other row acts as a month header. The same
 * emptiness test drives both the view types and the sticky-header callbacks, which walk back to a
 * header row and label it with a month formatted from that row's calendar. Item callbacks flow
 * through delegate to the public listener, which may be set after construction.
 */
package app.calendar.notes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.uiutil.StickyHeaderItemDecoration;
import com.velrobex.yunolibrary.ui.base.Result;

import listeners.EventListeners;
import common.ItemViewFactory;
import app.calendar.notes.header.HeaderViewHolder;
import app.databinding.CalendarNoteBindingBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CalendarNotesAdapter extends RecyclerView.Adapter implements StickyHeaderItemDecoration.StickyHeaderAdapter {

    /**
     * Kept as the constructor's list, but replaced by a copy in setItems; each position indexes
     * into it for view type, binding and headers.
     */
    public ArrayList<CalendarNotes2> notes;
    /**
     * Language tag for header month names; starts as en and is read only in bindHeader.
     */
    public String localeTag;
    /**
     * May stay null; delegate then drops every callback.
     */
    public NoteItemViewModel.NoteListener listener;
    public boolean headerIncludeYear = false;

    public CalendarNotesAdapter(ArrayList<CalendarNotes2> notes, boolean headerIncludeYear) {
        this.notes = notes;
        this.headerIncludeYear = headerIncludeYear;
        this.localeTag = "en";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Result holder;
        switch (viewType) {
            case 0:
                LayoutInflater headerInflater = LayoutInflater.from(parent.getContext());
                View headerView = headerInflater.inflate(R.layout.item_calendar_notes_2_header, parent, false);
                // The header reads localeTag and headerIncludeYear from this adapter at each bind.
                holder = new HeaderViewHolder(headerView, this);
                break;
            case 1:
                LayoutInflater noteInflater = LayoutInflater.from(parent.getContext());
                CalendarNoteBindingBase noteBinding = DataBindingUtil.inflate(
                        noteInflater, R.layout.item_calendar_notes_2, parent, false);
                // Note rows get delegate rather than listener, so a listener assigned later is
                // still reached.
                holder = new NoteItemViewHolder(noteBinding, parent.getContext(), delegate);
                break;
            case 2:
                // The footer row only reports clicks, forwarded through delegate.onFooterClicked.
                holder = ItemViewFactory.create(parent, delegate::onFooterClicked);
                break;
            default:
                holder = ItemViewFactory.create(parent, innerListener);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((Result) viewHolder).bind(position, notes.get(position));
    }

    /** Shows these notes (month headers and a footer row included). */
    public void setItems(java.util.List<CalendarNotes2> items) {
        // Copying means later edits to the caller's list do not show until setItems is called
        // again; notifyDataSetChanged then rebinds every row.
        notes = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderLayout(int position) {
        return R.layout.item_calendar_notes_2_header;
    }

    // Walks back to the nearest header row, or the first row if none is found.
    @Override
    public int getHeaderPositionForItem(int position) {
        // Example: with rows header, note, note and position 2, the loop checks row 1, then row 0,
        // and returns 0.
        boolean isEmpty = isHeader(position);
        while (!isEmpty) {
            position--;
            if (position < 0) {
                position = 0;
                isEmpty = true;
            } else {
                isEmpty = isHeader(position);
            }
        }
        return position;
    }

    @Override
    public boolean isHeader(int position) {
        // A row is a header when its notes text is null or empty; this test does not special-case
        // the last row.
        boolean isEmpty = notes.get(position).getNotes() == null ||
                TextUtils.isEmpty(notes.get(position).getNotes());
        return isEmpty;
    }

    @Override
    public void bindHeader(View header, int headerPosition) {
        SimpleDateFormat monthFormatter;
        // contains matches zh anywhere in the tag. Both year branches use M月, the unpadded month
        // number followed by 月 (month 3 gives 3月); every other tag gets the full month name from
        // MMMM.
        if (localeTag.contains("zh")) {
            if (headerIncludeYear) {
                monthFormatter = new SimpleDateFormat("M月",
                        new Locale(localeTag));
            } else {
                monthFormatter = new SimpleDateFormat("M月",
                        new Locale(localeTag));
            }
        } else {
            monthFormatter = new SimpleDateFormat("MMMM", new Locale(localeTag));
        }
        if (headerIncludeYear) {
            // With the year included the text is the year, a space, then the month, for example a
            // year followed by March for the en tag.
            int year = notes.get(headerPosition).getCalendar().get(Calendar.YEAR);
            header.getContext();
            TextView monthTextView = ((TextView) header.findViewById(R.id.text_view_month_name));
            monthTextView.setText(String.valueOf(year) + " "
                    + monthFormatter.format(notes.get(headerPosition).getCalendar().getTime()));
        } else {
            ((TextView) header.findViewById(R.id.text_view_month_name)).
                    setText(monthFormatter.format(notes.get(headerPosition).getCalendar().getTime()));
        }
    }

    @Override
    public int getItemCount() {
        // notes is null only if the constructor received null; setItems never leaves it null.
        return notes == null ? 0 : notes.size();
    }

    // The last row is the footer, rows with notes are note items, the rest are month headers.
    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, so the last row is a footer even when it carries notes.
        if (position == notes.size() - 1) {
            return 2;
        } else if (notes.get(position).getNotes() != null &&
                !TextUtils.isEmpty(notes.get(position).getNotes())) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Field initializers run before the constructor body, so delegate is ready for
     * onCreateViewHolder; callbacks that arrive while listener is null are lost.
     */
    public NoteItemViewModel.NoteListener delegate = new NoteItemViewModel.NoteListener() {
        @Override
        public void onNoteClicked(CalendarNotes2 note, int position) {

            if (listener != null) {
                listener.onNoteClicked(note, position);
            }

        }

        @Override
        public void onNoteLongClicked(CalendarNotes2 note, int position) {

            if (listener != null) {
                listener.onNoteLongClicked(note, position);
            }

        }

        @Override
        public void onFooterClicked() {
            if (listener != null) {
                listener.onFooterClicked();
            }
        }

        @Override
        public void onAction() {
            if (listener != null) {
                listener.onAction();
            }
        }

        @Override
        public void onReminderChanged(CalendarNotes2 note, int position, boolean reminderEnabled) {
            if (listener != null) {
                listener.onReminderChanged(note, position, reminderEnabled);
            }
        }
    };

    /**
     * Forwards onAction to delegate, so it too is dropped while listener is null.
     */
    public EventListeners.EventActionListener innerListener = new EventListeners.EventActionListener() {
        @Override
        public void onAction() {
            delegate.onAction();
        }
    };
}

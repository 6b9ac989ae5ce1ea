package app.calendar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import app.calendarlist.CalendarItem;

/** The rows of the calendar events list: events and their day separators, each drawn by its item. */
public class EventListAdapter extends ArrayAdapter<CalendarItem> {

    public EventListAdapter(Context context, int resource, List<CalendarItem> items) {
        super(context, resource, items);
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    public boolean isEnabled(int position) {
        // separators (type 2) are headings, not events
        return getItem(position).getItemType() != 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).inflateView(getContext(), parent);
    }
}

package discovery.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Calendar;

import util.Category2;

/**
 * An event row of a discovery list: picture, title, name, subtitle, detail, link, extra text and the date range; a
 * tap on its right portion hands the event's id and position to the listener.
 */
public class EventViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> detail = new ObservableField<>("");
    public final ObservableField<String> link = new ObservableField<>("");
    public final ObservableField<String> extra = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<Category2<Calendar, Calendar>> dateRange = new ObservableField<>();
    public final ObservableBoolean isFooterVisible = new ObservableBoolean(false);
    public final String id;
    public final int position;
    public final EventClickListener listener;

    public EventViewModel(String id, int position, EventClickListener listener) {
        this.id = id;
        this.position = position;
        this.listener = listener;
    }

    public interface EventClickListener {
        void onEventClick(String id, int position);
    }
}

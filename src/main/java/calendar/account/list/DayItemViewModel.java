/*
 * Fills the row's observable fields once, at construction; later changes to the item are not
 * picked up, and only the checkbox reports back to the listener.
 */
package calendar.account.list;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.calendarlist.CalendarListItem;

/**
 * One row of the calendar account dialog (item_calendar_account): the calendar's name and account, its colour
 * (the custom one if chosen), whether it is shown and synced. Row edits go to the listener with the row's position.
 */
public class DayItemViewModel {
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<Drawable> imageDrawable = new ObservableField<>();
    public final ObservableBoolean isChecked = new ObservableBoolean();
    public final ObservableBoolean isSynced = new ObservableBoolean();
    public final CalendarListItem item;
    /**
     * The row's adapter position, sent back with each checkbox change.
     */
    public final int extra;
    public final Listener listener;

    public DayItemViewModel(CalendarListItem item, int position, Listener listener) {
        this.item = item;
        this.extra = position;
        this.listener = listener;
        text.set(item.name);
        subtitle.set(item.accountName);
        // A custom colour of 0 means none was chosen, so the calendar's own colour is used; any
        // non-zero custom colour wins.
        imageDrawable.set(new ColorDrawable(item.customColor != 0 ? item.customColor : item.color));
        isChecked.set(item.checked);
        isSynced.set(item.synced);
        // Added after the initial set, so loading the checked state does not fire it;
        // ObservableBoolean notifies only when the value actually changes, so setting the same
        // state again sends nothing.
        isChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.onCheckedChange(item, extra, isChecked.get());
            }
        });
    }

    public interface Listener {
        void onAction();

        void onCheckedChange(CalendarListItem item, int position, boolean newValue);

        void onColorReset(CalendarListItem item, int position);

        void onColorClick(CalendarListItem item, int position);
    }
}

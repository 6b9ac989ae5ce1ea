/*
 * Binds one device event to a card view holder built on a layout inflated by hand. It checks the
 * card's title and hours text, then checks that a tap on the card root reaches the adapter's
 * listener with the same item and the bound position. The holder gets the adapter's
 * forwardingListener, so the click passes from holder to adapter to the listener set on it.
 */
package calendar.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendarlist.CalendarEventItem;
import app.databinding.CardItemBinding5;

@RunWith(RobolectricTestRunner.class)
public class EventCardTest {

    @Test
    public void aDeviceEventOfTheDayShowsItsTitleAndHoursAndATapOpensIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.item_calendar_cell_details_events, new FrameLayout(activity), false);
        CardItemBinding5 binding = new CardItemBinding5(null, root);
        // One-slot arrays let the anonymous listener record what it receives, because locals
        // captured by it must be effectively final.
        CalendarEventItem[] opened = new CalendarEventItem[1];
        int[] openedAt = new int[1];
        // The adapter is built with null and never given items, so its count stays 0. It is used
        // only to route the click.
        EventDetailsAdapter adapter = new EventDetailsAdapter(null);
        adapter.listener = new EventItemViewModel.EventClickHandler() {
            @Override
            public void onEventClicked(CalendarEventItem event, int position) {
                opened[0] = event;
                openedAt[0] = position;
            }

            @Override
            public void onAction() {
            }
        };
        CalendarEventItem item = new CalendarEventItem(7, 1, "Dentist", "me", 0xFF2196F3, "", 0, 0, 0, 0, 1, "", "", "UTC", "", "", null);

        // Position 3 does not refer to any adapter item; it only has to come back unchanged
        // through the click.
        new CardViewHolder(binding, activity, adapter.forwardingListener).bind(3, item);
        root.performClick();

        assertEquals("Dentist", binding.textViewDisplay.getText().toString());
        assertEquals(activity.getString(R.string.allDay), binding.textViewHours.getText().toString());
        assertSame(item, opened[0]);
        assertEquals(3, openedAt[0]);
        assertEquals(0, adapter.getItemCount());
    }
}

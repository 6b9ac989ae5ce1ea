/*
 * Builds the display state of one main-screen action card, choosing the thumbnail, background
 * drawable and title once in the constructor from the item's type and, for type 1, from today's
 * month and year. The values sit in observable fields so a data-bound layout can read them, and
 * the item, position and listener are kept for click handling.
 */
package app.mainscreen;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.Calendar;

import listeners.EventListeners;

public class ActionItemViewModel {
    public final MainScreenActionItem item;
    public final int position;
    public final ActionItemListener listener;

    public final ObservableField<String> title;
    public final ObservableField<Drawable> background;
    public final ObservableInt imageResource;


    public interface ActionItemListener extends EventListeners.EventActionListener {
        void onItemClick(MainScreenActionItem item, int position);
    }


    public ActionItemViewModel(MainScreenActionItem item, int position, ActionItemListener listener, Context context) {
        this.item = item;
        this.position = position;
        this.listener = listener;


        // Types 2 and 3 share one thumbnail and type 4 has its own, while type 1 and any unmatched
        // type use the calendar thumbnail.
        if (item.getType() == 1) {

            this.imageResource = new ObservableInt(R.drawable.thumb_calendar_5);

            // The item for the current month gets its own background
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so getMonth must use the same scale to match: an item
            // for March of the current year needs month 2.
            if (item.getMonth() == calendar.get(Calendar.MONTH) && item.getYear() == calendar.get(Calendar.YEAR)) {
                this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_action_item_selector_this_month));
            } else {
                this.background = new ObservableField<>(ContextCompat.getDrawable(context,R.drawable.bg_action_item_selector));
            }
        } else if (item.getType() == 2 ||
                item.getType() == 3) {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_action_item_selector));
            this.imageResource = new ObservableInt(R.drawable.thumbnail_longweekend);
        } else if (item.getType() == 4) {

            this.background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_action_item_selector));
            this.imageResource = new ObservableInt(R.drawable.thumb_school);
        } else {
            this.background = new ObservableField<>(ContextCompat.getDrawable(context,R.drawable.bg_action_item_selector));
            this.imageResource = new ObservableInt(R.drawable.thumb_calendar_5);
        }

        // The title copies the item's display text as it is now, so later changes to the item do
        // not reach it.
        this.title = new ObservableField<>(item.getDisplayText());

    }

}

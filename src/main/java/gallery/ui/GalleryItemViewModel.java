/*
 * Holds the per-row state for a gallery card: the item, its position, the click listener, and
 * observable thumbnail and caption values that data binding can watch. The thumbnail starts as a
 * fixed drawable and the caption as the item's display text.
 */
package gallery.ui;

import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;

import listeners.EventListeners;
import androidx.databinding.ObservableField;

public class GalleryItemViewModel {

    public final GalleryItem item;
    public final int position;
    public final Listener listener;
    public final ObservableInt thumbnail;
    public final ObservableField<String> displayText;


    public GalleryItemViewModel(GalleryItem item, int position, Listener listener) {
        this.item = item;
        this.position = position;
        this.listener = listener;
        this.thumbnail = new ObservableInt(R.drawable.thumb_calendar_5);
        // item must not be null, because the caption is read from it here.
        this.displayText = new ObservableField<>(item.getDisplayText());
    }

    /**
     * Adds item clicks, carrying the item and its position, to the plain action callback.
     */
    public interface Listener extends EventListeners.EventActionListener {

        void onItemClick(GalleryItem item, int position);

    }
}

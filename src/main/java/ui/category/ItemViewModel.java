package ui.category;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;

/** One category card of the Discover tab's category row: icon, name and colour; a tap goes to listener. */
public class ItemViewModel {
    public final ObservableField<String> icon;
    public final ObservableField<String> label;
    public final ObservableInt color;
    public final Listener listener;
    public final Category item;
    public final int position;

    public ItemViewModel(Category item, int position, String icon, String label, int color, Listener listener) {
        this.item = item;
        this.position = position;
        this.icon = new ObservableField<>(icon);
        this.label = new ObservableField<>(label);
        this.color = new ObservableInt(color);
        this.listener = listener;
    }

    /** A card's taps: a category, or the all-categories card. */
    public interface Listener {
        void onItemClicked(Category item, int position);

        void onCategoryClicked();
    }

    /** The category row's taps as the Discover tab takes them. */
    public interface CategoryAdapterListener {
        /** The row's action (retry). */
        void onActionClick();

        /** The all-categories card. */
        void onHeaderClick();

        void onItemClick(Category category, int position);
    }
}

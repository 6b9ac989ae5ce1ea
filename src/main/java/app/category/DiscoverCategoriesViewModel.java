/*
 * Holds the bindable header for the discover-all-categories entry: a fixed icon token, a title
 * from string resources, the primary color resolved from the given context, and the listener
 * passed in for item callbacks. All values are read once at construction and are not refreshed
 * later.
 */
package app.category;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import ui.category.ItemViewModel;

import com.velrobex.mexicocalendar.R;


public final class DiscoverCategoriesViewModel {
    public final ItemViewModel.Listener listener;
    public final ObservableField<String> titleIcon;
    public final ObservableField<String> title;
    public final ObservableInt titleColor;

    public DiscoverCategoriesViewModel(Context context, ItemViewModel.Listener listener) {
        this.listener = listener;
        this.titleIcon = new ObservableField<>("{mdi-map}");
        this.title = new ObservableField<>(context.getString(R.string.discover_all_categories_title));
        this.titleColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}

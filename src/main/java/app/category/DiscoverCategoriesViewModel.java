package app.category;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import ui.category.ItemViewModel;

import com.velrobex.mexicocalendar.R;

import n3.f_2;

public final class DiscoverCategoriesViewModel {
    public final ItemViewModel.Listener listener;
    public final f_2<String> titleIcon;
    public final f_2<String> title;
    public final ObservableInt titleColor;

    /**
     * Title, icon and color are read once from the context, which is not kept. A theme or locale
     * change needs a new instance.
     */
    public DiscoverCategoriesViewModel(Context context, ItemViewModel.Listener listener) {
        this.listener = listener;
        this.titleIcon = new f_2<>("{mdi-map}");
        this.title = new f_2<>(context.getString(R.string.discover_all_categories_title));
        this.titleColor = new ObservableInt(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}

/*
 * Builds a fresh ItemViewModel for each bound category and hands it to the binding, routing the
 * card's category tap to onItemClick and its all-categories tap to onHeaderClick.
 */
package ui.category;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.Result;

import app.databinding.GalleryItemBindingBase;
import app.util.CategoryUtils;

/** A category card: the category's name in the app's language; a tap goes to the adapter's listener. */
public class CategoryItemHolder extends Result<Category> {
    private final GalleryItemBindingBase binding;
    private final Context context;
    private final ItemViewModel.CategoryAdapterListener listener;
    private final String languageCode;

    public CategoryItemHolder(GalleryItemBindingBase binding, Context context,
                              ItemViewModel.CategoryAdapterListener listener, String languageCode) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.languageCode = languageCode;
    }

    @Override
    public void bind(int position, Category item) {
        // A null item leaves the binding's previous view model in place.
        if (item == null) {
            return;
        }
        // Icon is a fixed icon-font token, the label is the category's name for languageCode, and
        // the colour is the primary colour resolved from context.
        binding.setViewModel(new ItemViewModel(item, position, "{mdi-compass-outline}",
                CategoryUtils.localizedName(item, languageCode), ContextCompat.getColor(context, R.color.colorPrimary),
                new ItemViewModel.Listener() {
                    @Override
                    public void onItemClicked(Category category, int categoryPosition) {
                        listener.onItemClick(category, categoryPosition);
                    }

                    @Override
                    public void onCategoryClicked() {
                        listener.onHeaderClick();
                    }
                }));
        // Applies the new view model at once instead of on the next frame, so a recycled row does
        // not briefly show the previous category.
        binding.executePendingBindings();
    }
}

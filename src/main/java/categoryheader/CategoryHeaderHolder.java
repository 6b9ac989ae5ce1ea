/*
 * Binds the header card that sits ahead of the category cards. Each bind gives the layout a new
 * DiscoverCategoriesViewModel whose listener passes item clicks to the adapter listener's
 * onItemClick and passes the header tap to onHeaderClick.
 */
package categoryheader;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.Result;

import app.category.DiscoverCategoriesViewModel;
import app.databinding.PlannerCardBaseBinding;
import ui.category.ItemViewModel;

/** The all-categories card ahead of the category cards; a tap goes to the adapter's listener as a header click. */
public class CategoryHeaderHolder extends Result<Category> {
    private final PlannerCardBaseBinding binding;
    private final Context context;
    private final ItemViewModel.CategoryAdapterListener listener;

    public CategoryHeaderHolder(PlannerCardBaseBinding binding, Context context,
                                ItemViewModel.CategoryAdapterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Category item) {
        // A new view model is made on each bind, so a recycled holder never keeps the listener
        // from an earlier bind.
        binding.setViewModel(new DiscoverCategoriesViewModel(context, new ItemViewModel.Listener() {
            @Override
            public void onItemClicked(Category category, int categoryPosition) {
                listener.onItemClick(category, categoryPosition);
            }

            @Override
            public void onCategoryClicked() {
                listener.onHeaderClick();
            }
        }));
        // The bindings are applied at once, not on the next frame, so a recycled card does not
        // briefly show stale data.
        binding.executePendingBindings();
    }
}

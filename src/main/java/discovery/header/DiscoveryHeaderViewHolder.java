/*
 * Shows a header row naming the bound item's category through CategoryUtils, in the locale given
 * to the constructor.
 */
package discovery.header;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.ItemDiscoverySimplifiedHeaderBinding;
import app.util.CategoryUtils;

/** A section header of a discovery list: the category's name in the app's language. */
public class DiscoveryHeaderViewHolder extends BaseViewHolder<DiscoverySimplified> {
    private final ItemDiscoverySimplifiedHeaderBinding binding;
    /**
     * Fixed when the holder is built, so a language change only shows on newly created holders.
     */
    private final String locale;

    public DiscoveryHeaderViewHolder(ItemDiscoverySimplifiedHeaderBinding binding, Object listener, String locale) {
        super(binding.getRoot());
        this.binding = binding;
        this.locale = locale;
    }

    @Override
    public void bind(int position, DiscoverySimplified item) {
        binding.textViewSubcategoryName.setText(CategoryUtils.localizedName(item.getCategory(), locale));
    }
}

/*
 * Fills a row layout from a DiscoverySimplified and sends its taps to the shared listener. Each
 * bind replaces the texts and the click handler, so the row never keeps anything from the item it
 * showed before.
 */
package discovery.adapter;

import android.text.format.DateUtils;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.ItemDiscoverySimplifiedBinding;

/** A discovery row: its title, place and dates; a tap opens it. */
public class DiscoveryItemViewHolder extends BaseViewHolder<DiscoverySimplified> {
    private final ItemDiscoverySimplifiedBinding binding;
    private final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener;

    public DiscoveryItemViewHolder(ItemDiscoverySimplifiedBinding binding, String locale,
                                   DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int position, DiscoverySimplified item) {
        binding.textViewTitle.setText(item.getTitle());
        // The city name is used whenever it is non-null, so an empty city string still wins over
        // the subtitle.
        binding.textViewSubtitle.setText(item.getCityName() != null ? item.getCityName() : item.getSubtitle());
        // The start and end values go straight to formatDateRange, which prints a single date when
        // both fall on the same day.
        binding.textViewDate.setText(DateUtils.formatDateRange(itemView.getContext(), item.getStartDate(), item.getEndDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
        // The lambda captures this bind's item and position, so a reused row reports whatever it
        // was last bound to.
        itemView.setOnClickListener(v -> listener.onItemClick(item, position));
    }
}

/*
 * Makes the footer row of a discovery list clickable: the holder keeps only the listener, and each
 * bind attaches a click handler that forwards a tap to its onFooterClick.
 */
package app.birthday.vendor;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.databinding.ItemDiscoverySimplifiedFooterBinding;
import discovery.adapter.DiscoverySimplifiedCallbacks;

/** The footer row of a discovery list; a tap is the list's footer action. */
public class FooterViewHolder extends BaseViewHolder<DiscoverySimplified> {
    private final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener;

    public FooterViewHolder(ItemDiscoverySimplifiedFooterBinding binding, Context context,
                            DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener) {
        super(binding.getRoot());
        this.listener = listener;
    }

    @Override
    public void bind(int position, DiscoverySimplified item) {
        // Set again on every bind, replacing the earlier handler; the item and position do not
        // change what a tap does.
        itemView.setOnClickListener(v -> {
            // With a null listener a tap simply does nothing.
            if (listener != null) listener.onFooterClick();
        });
    }
}

/*
 * Holds the text and click listener for a vendor entry, with the text built once from a localized
 * string followed by two spaces and a {mdi-launch} token.
 */
package app.birthday.vendor;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;

import discovery.adapter.DiscoverySimplifiedCallbacks;

public final class VendorItem {
    public final ObservableField<String> text;
    public final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener;

    public VendorItem(Context context, DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener) {
        this.text = new ObservableField<>(
                context.getString(R.string.discover_vendor_text) + "  {mdi-launch}");

        this.listener = listener;
    }
}

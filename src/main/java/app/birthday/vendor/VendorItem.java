package app.birthday.vendor;

import android.content.Context;

import com.velrobex.mexicocalendar.R;

import discovery.adapter.DiscoverySimplifiedCallbacks;
import n3.f_2;

public final class VendorItem {
    public final f_2<String> text;
    public final DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener;

    public VendorItem(Context context, DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener listener) {
        this.text = new f_2<>(
                context.getString(R.string.discover_vendor_text) + "  {mdi-launch}");

        this.listener = listener;
    }
}

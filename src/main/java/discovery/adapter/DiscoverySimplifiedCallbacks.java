/*
 * Holds only the listener interface that a discovery list's rows report to; the private
 * constructor means it is never instantiated.
 */
package discovery.adapter;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

/** The clicks of a discovery list. */
public final class DiscoverySimplifiedCallbacks {
    private DiscoverySimplifiedCallbacks() {
    }

    public interface DiscoverySimplifiedListener {
        void onFooterClick();

        void onItemClick(DiscoverySimplified item, int position);

        void onActionClick();
    }
}

package discoverylist;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import java.util.Comparator;

/** Discoveries by title (a discovery list page's sort by name). */
public final class NameComparator implements Comparator<DiscoverySimplified> {
    @Override
    public int compare(DiscoverySimplified d1, DiscoverySimplified d2) {
        return d1.getTitle().compareToIgnoreCase(d2.getTitle());
    }
}

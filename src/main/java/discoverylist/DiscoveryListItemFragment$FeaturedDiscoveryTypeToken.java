package discoverylist;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;

/** Gson's type of a discovery list page's featured list argument. */
public final class DiscoveryListItemFragment$FeaturedDiscoveryTypeToken extends TypeToken<FeaturedDiscovery> {
}

package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;

/** Gson's type of the discovery list's featured list extra. */
public final class DiscoveryListActivity$c extends TypeToken<FeaturedDiscovery> {
}

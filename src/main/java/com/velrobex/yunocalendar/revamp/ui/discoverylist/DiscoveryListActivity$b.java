package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;

/** Gson's type of the discovery list's category extra. */
public final class DiscoveryListActivity$b extends TypeToken<Category> {
}

package com.velrobex.yunocalendar.revamp.ui.discoverysearch;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunolibrary.ui.base.BaseView;

/** What the discovery search asks of its screen. */
public interface DiscoverySearchView extends BaseView {
    void onDiscoverySelected(DiscoverySimplified discoverySimplified, int position);
}

/*
 * Carries the three lists of one discover response, namely discoveries, categories and featured
 * lists, as Gson fills them; it has getters only.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.discover;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;

import java.util.List;

/**
 * All discoveries of a country, with their categories and the featured ones.
 */
public class GetAllDiscoverApiResponseData {

    /**
     * No defaults here, so each list is null, not empty, when its key is absent.
     */
    private List<DiscoverySimplified> discoveries;
    private List<Category> categories;
    private List<FeaturedDiscovery> featuredDiscoveries;

    public List<DiscoverySimplified> getDiscoveries() {
        return discoveries;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<FeaturedDiscovery> getFeaturedDiscoveries() {
        return featuredDiscoveries;
    }
}

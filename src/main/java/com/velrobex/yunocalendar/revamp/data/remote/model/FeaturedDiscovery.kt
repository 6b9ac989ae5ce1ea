package com.velrobex.yunocalendar.revamp.data.remote.model

import com.google.gson.annotations.Expose

/** A featured list of discoveries: its name and banner image, when it is shown (ms) and its discoveries. */
data class FeaturedDiscovery(
    @Expose val name: String = "",
    @Expose val imageUrl: String = "",
    @Expose val displayStartDate: Long = 0,
    @Expose val displayEndDate: Long = 0,
    @Expose val content: List<DiscoverySimplified> = emptyList()
)

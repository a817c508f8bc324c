/*
 * Holds one recommended item's data, which RecommendedAnalyticsComponent turns into an event
 * bundle.
 */
package pl.valvotra.domain.analytics.recommended

import pl.valvotra.domain.analytics.data.StoreItem

data class RecommendedListItem(
    val index: Int,
    val listType: RecommendedListType,
    val id: String,
    val name: String,
    val brand: String,
    val price: Double,
    val ixleraCampaignId: String?,
    val ixleraCampaignHash: String?,
    val stores: List<StoreItem>,
    val priceCatalogMin: Double?,
    val currency: String
)

/*
 * Builds the search analytics event from search results data: product info details for each
 * result, the query, page categories, attribution token, and an optional engine offset and entity.
 */
package app.analytics

import app.analytics.event.SearchResultsData
import app.value.AnalyticsEvent
import details.ProductInfoDetails
import params.intEntry
import params.listEntry
import params.stringEntry

internal data class RetailSearchResultsDisplayedEvent(
    private val items: ArrayList<ProductInfoDetails>,
    private val searchQuery: String,
    private val pageCategories: ArrayList<String>,
    private val attributionToken: String,
    private val searchEngineOffset: Int?,
    private val entity: String?
) : AnalyticsEvent {
    constructor(event: SearchResultsData) : this(
        event.items.map { ProductInfoDetails(it) } as ArrayList<ProductInfoDetails>,
        event.searchQuery,
        event.pageCategories.map { it } as ArrayList<String>,
        event.attributionToken,
        event.searchEngineOffset,
        event.entity
    )

    override val eventName: String = "search"

    override val parameters: Map<String, Any?>
        get() {
            // Any null entry from the nullable offset or entity is dropped by listOfNotNull before
            // toMap.
            return listOfNotNull(
                listEntry("productDetails", items),
                stringEntry("searchQuery", searchQuery),
                listEntry("pageCategories", pageCategories),
                stringEntry("attributionToken", attributionToken),
                searchEngineOffset.intEntry("offset"),
                stringEntry("entity", entity)
            ).toMap()
        }
}

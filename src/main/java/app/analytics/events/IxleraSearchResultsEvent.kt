/*
 * Converts SearchResultsData into a client.search event carrying the term, the result count and
 * whether autocomplete was used.
 */
package app.analytics.events

import app.analytics.event.SearchResultsData
import app.value.AnalyticsEvent2

data class IxleraSearchResultsEvent(
    val searchTerm: String,
    val result: Int,
    val autocomplete: Boolean,
) : AnalyticsEvent2 {

    constructor(event: SearchResultsData) : this(
        searchTerm = event.searchTerm,
        result = event.results,
        autocomplete = event.autocomplete,
    )

    override val eventName: String
        get() = "client.search"

    override val parameters: Map<String, Any>
        get() = mapOf(
            "search_term" to searchTerm,
            "results" to result,
            "autocomplete" to autocomplete,
        )
}

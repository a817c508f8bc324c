/*
 * Turns SearchResultsData into a "view_search_results" event that reports the term, the result
 * count and whether autocomplete was used. The parameters map is rebuilt on each read, and
 * equality covers all three fields.
 */
package analytics.firebase

import app.analytics.event.SearchResultsData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class SearchResultsEvent(event: SearchResultsData) : AnalyticsEvent {
    val searchTerm: String = event.searchTerm
    
    val result: Int = event.result
    
    val autocomplete: Boolean = event.autocomplete
    
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("search_term", searchTerm),
            ApiCategoryMapper.intParam(result, "results"),
            ApiCategoryMapper.booleanParam("autocomplete", autocomplete),
        ).toMap()

    override val name: String
        get() = "view_search_results"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsEvent) return false
        return searchTerm == other.searchTerm && result == other.result && autocomplete == other.autocomplete
    }

    /**
     * Combines fields in equals order, so for example "a", 2, false gives ((97 * 31 + 2) * 31) +
     * 1237.
     */
    override fun hashCode(): Int {
        var hash = searchTerm.hashCode()
        hash = hash * 31 + result.hashCode()
        hash = hash * 31 + autocomplete.hashCode()
        return hash
    }

    override fun toString(): String =
        "FirebaseSearchResultsEvent(searchTerm=$searchTerm, result=$result, autocomplete=$autocomplete)"
}

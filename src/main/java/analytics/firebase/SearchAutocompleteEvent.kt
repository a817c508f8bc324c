/*
 * Turns SearchAutocompleteData into a "search_autocomplete" event whose only parameter is the
 * search term.
 */
package analytics.firebase

import app.analytics.event.SearchAutocompleteData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class SearchAutocompleteEvent(event: SearchAutocompleteData) : AnalyticsEvent {
    val searchTerm: String = event.searchTerm
    
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("search_term", searchTerm),
        ).toMap()

    override val name: String
        get() = "search_autocomplete"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAutocompleteEvent) return false
        return searchTerm == other.searchTerm
    }

    /**
     * equals compares only searchTerm, so reusing the string's hash keeps equal events hashing
     * equally.
     */
    override fun hashCode(): Int = searchTerm.hashCode()

    override fun toString(): String = "FirebaseSearchAutocompleteEvent(searchTerm=$searchTerm)"
}

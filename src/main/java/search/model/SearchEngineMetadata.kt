/*
 * Groups search engine values: attribution token, query, page categories, and a nullable entity
 * and offset.
 */
package search.model

data class SearchEngineMetadata(
    val entity:             String?,
    val attributionToken:   String,
    val searchEngineOffset: Int?,
    val pageCategories:     List<PageCategory>,
    val searchQuery:        String
)

/*
 * Holds one page category as a string, listed in SearchEngineMetadata.
 */
package search.model

data class PageCategory(
    val value: String
)

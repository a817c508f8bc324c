/*
 * Splits a shop link into categories and filters. Path segments after /c/ count as categories
 * until the first one that holds a colon, and the segments after that count as filters. The query
 * string is dropped.
 */
package pl.valvotra.data.repository

object DeeplinkSearchUrlParser {

    fun parse(link: String): DeeplinkSearchUrl? {
        // Both lookups fall back to an empty string, so a link without the base or without /c/
        // returns null below.
        val apiPath = link.substringAfter("https://shop.example", "").substringAfter("/c/", "")
        val searchPath = apiPath.substringBefore("?").takeIf { !it.contains("index") && it.isNotBlank() }
            ?: return null
        val pathParts = searchPath.split("/")
        val filtersIndex = pathParts.indexOfFirst { it.contains(":") }.takeIf { it != -1 }
        val categories = pathParts.subList(0, filtersIndex ?: pathParts.size)
        val filters = when (filtersIndex) {
            null -> emptyMap()
            else -> pathParts.subList(filtersIndex, pathParts.size)
                .filter { it.count { char -> char == ':' } == 1 }
                .associate {
                    it.substringBefore(":") to it.substringAfter(":").split("-")
                }
        }
        return DeeplinkSearchUrl(categories, filters).takeIf { it.categories.isNotEmpty() || it.filters.isNotEmpty() }
    }
}

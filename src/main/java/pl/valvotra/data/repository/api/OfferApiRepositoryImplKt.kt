/*
 * Two extension functions turn an untyped decoded value, expected to be a map, into typed maps of
 * search filters or search query filters, passing each entry's value through the matching adapter
 * in MoshiAdapters. Anything that is not a map gives an empty map.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.SearchFilter
import pl.valvotra.data.entity.magentorest.SearchQueryFilter
import pl.valvotra.data.utils.toJsonOrNull

fun Any.toSearchFilters(moshiAdapters: MoshiAdapters): Map<String, SearchFilter> {
    val result = mutableMapOf<String, SearchFilter>()

    if (this !is Map<*, *>)
        return result

    entries.forEach { entry ->
        val key = entry.key as? String ?: return@forEach

        // Entries with a non-string key, or a value the adapter returns null for, are skipped
        // silently rather than failing the whole map.
        val searchFilter = moshiAdapters.searchFilterAdapter.toJsonOrNull(entry.value) ?: return@forEach

        result[key] = searchFilter
    }

    return result
}

fun Any.toSearchQueryFilters(moshiAdapters: MoshiAdapters): Map<String, SearchQueryFilter> {
    val result = mutableMapOf<String, SearchQueryFilter>()

    if (this !is Map<*, *>)
        return result

    entries.forEach { entry ->
        val key = entry.key as? String ?: return@forEach

        val searchQueryFilter = moshiAdapters.searchQueryFilterAdapter.toJsonOrNull(entry.value) ?: return@forEach

        result[key] = searchQueryFilter
    }

    return result
}

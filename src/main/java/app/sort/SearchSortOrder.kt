/*
 * Pairs a sort order's name with its SortOrderType and implements java.io.Serializable.
 */
package app.sort

import java.io.Serializable

data class SearchSortOrder(
    val name: String,
    val type: SortOrderType,
) : Serializable

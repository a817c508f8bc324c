/*
 * Pairs a parent filter id with its child ids, printed under the name GroupOfFilterItemIds.
 */
package app.filterparams

import app.filters.FilterId

 data class FilterItemGroup(
    val parentId: FilterId,
    val childrenIds: ArrayList<FilterId>,
) {
   override fun toString(): String =
        "GroupOfFilterItemIds(parentId=$parentId, childrenIds=$childrenIds)"
}

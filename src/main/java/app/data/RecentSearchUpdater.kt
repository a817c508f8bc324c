/*
 * Moves a search to the front of the repository's in-memory list and drops one entry of its
 * category once that category exceeds five. It then writes the search to the database and
 * publishes the list. In the database, a row that already has the same key only gets a new
 * timestamp. Otherwise a row is inserted and the category is trimmed.
 */
package app.data

import app.db.SQLRecentlySearchedItem
import app.search.DeeplinkSearch
import app.search.QuerySearch
import app.search.RecentSearch
import app.searchkey.searchKey
import app.searchkey.updateTime
import kotlinx.coroutines.CoroutineScope

class RecentSearchUpdater(
    private val repository: RecentSearchRepository,
    private val item: RecentSearch
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = repository.getOrLoadItems()

        // Removing every entry with the same key first keeps the item in the list once, at index
        // 0.
        items.removeIf(ItemKeyMatcher(item, 0))
        items.add(0, item)

        // With six entries in the item's category, wf0.c0_2.R picks one to drop; with five or
        // fewer, removedItem is null and remove removes nothing.
        val removedItem = items
            .filter { it.category == item.category }
            .takeIf { it.size.toLong() > 5 }
            ?.let { wf0.c0_2.R(it) as RecentSearch }

        items.remove(removedItem)
        val queries = repository.queries
        val key = searchKey(item)

        // Looks up by searchKey; a found row keeps its id and only updatedAt changes.
        queries.selectByKey(key)
            .z0()
            ?.let { existing ->
                val existingId = existing.id
                queries.updateTimestamp(
                    updatedAt = updateTime(item),
                    id = existingId
                )
            }
            ?: run {
                // New rows get id 0L and type DEEPLINK or QUERY, storing the deeplink value or
                // query text; any other subtype throws.
                val searchItem = when (item) {
                    is DeeplinkSearch -> SQLRecentlySearchedItem(
                        0L,
                        item.category.id,
                        item.label,
                        item.deeplink.value,
                        "DEEPLINK",
                        searchKey(item),
                        updateTime(item)
                    )
                    is QuerySearch -> SQLRecentlySearchedItem(
                        0L,
                        item.category.id,
                        item.label,
                        item.query,
                        "QUERY",
                        searchKey(item),
                        updateTime(item)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }

                queries.insert(
                    categoryId = searchItem.categoryId,
                    label = searchItem.label,
                    itemValue = searchItem.itemValue,
                    type = searchItem.type,
                    key = searchItem.key,
                    updatedAt = searchItem.updatedAt
                )
                // trim runs only after an insert, because an update adds no row to the category.
                queries.trim(
                    categoryId = item.category.id
                )
            }
        // The list is published whether the row was updated or inserted.
        repository.publishItems(items)
    }
}

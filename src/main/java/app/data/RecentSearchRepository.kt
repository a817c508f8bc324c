/*
 * Keeps recently searched items in a list loaded lazily from the database and publishes copies of
 * it to a state flow. refreshItems loads on the IO dispatcher, then publishes. Other classes may
 * edit cachedItems directly and then call publishItems.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import deeplink.destinations.DeeplinkRouter
import storage.AppDatabase

class RecentSearchRepository(
    database: AppDatabase,
    private val destinationFactory: DeeplinkRouter
) {
    val queries = database.recentlySearchedItemQueries
    var cachedItems: ArrayList<RecentlySearchedItem>? = null
    private val state = MutableStateFlow(listOf<RecentlySearchedItem>())
    private val dispatcher = Dispatchers.IO
    internal fun getOrLoadItems(): ArrayList<RecentlySearchedItem> {
        if (cachedItems == null) {
            // Fills cachedItems as a side effect; the returned list is not used.
            s8.d_2.x("RecentlySearchedRepository") {
                queries.selectAll(destinationFactory::mapRecentlySearchedItem)
                    .executeAsList()
                    .toCollection(ArrayList())
                    .also { cachedItems = it }
            }
        }
        // Falls back to a new empty list, not stored, if loading left the cache unset.
        return cachedItems ?: ArrayList()
    }

    suspend fun refreshItems() {
        val items = withContext(dispatcher) {
            getOrLoadItems()
        }
        publishItems(items)
    }

    fun publishItems(items: List<RecentlySearchedItem>?) {
        // Publishes a copy, so later edits to the cached list don't change the emitted value; null
        // becomes an empty list.
        state.value = items?.toList().orEmpty()
    }
}

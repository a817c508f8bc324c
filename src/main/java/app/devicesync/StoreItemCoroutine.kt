/*
 * Saves a search result as recently searched by passing its title and deeplink, in that order, to
 * the view model.
 */
package app.devicesync

import searchresults.SearchResultItem

internal class StoreItemCoroutine(
    private val searchViewModel: SearchViewModel,
    private val item: SearchResultItem,
) {

    suspend fun run() {
        searchViewModel.saveRecentlySearchedDeeplink(
            item.title,
            item.deeplink,
        )
    }
}

/*
 * Reads the view model's current query and passes it to saveRecentlySearched.
 */
package app.devicesync

internal class ClearSearchCoroutine(
    private val searchViewModel: SearchViewModel,
) {

    suspend fun run() {
        val query = searchViewModel.getCurrentQuery()

        searchViewModel.saveRecentlySearched(query)
    }
}

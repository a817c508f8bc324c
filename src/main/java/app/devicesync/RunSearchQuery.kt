/*
 * Runs a search for the view model's current query.
 */
package app.devicesync

internal suspend fun runSearchQuery(viewModel: SearchViewModel) {
    val query = viewModel.getCurrentQuery()
    viewModel.search(query)
}

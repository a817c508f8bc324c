/*
 * Removes one SearchItem from recent searches by running RemoveProductLambda on the repository's
 * dispatcher through CoroutineBridge.runOn. The same repository supplies the dispatcher and the
 * lambda's target.
 */
package app.devicesync

import coroutines.CoroutineBridge
import recentsearch.SearchItem
import app.data.RemoveProductLambda

internal class DeleteRecentCoroutine(
    private val searchViewModel: SearchViewModel,
    private val recentItem: SearchItem,
) {

    suspend fun run() {
        val repository = searchViewModel.recentlySearchedRepository
        CoroutineBridge.runOn(
            repository.dispatcher,
            RemoveProductLambda(
                repository,
                recentItem,
                null,
            ),
        )
    }
}

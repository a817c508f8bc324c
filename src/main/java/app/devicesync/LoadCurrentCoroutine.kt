/*
 * Returns the default client repository's loaded category, or null when loadCategory returns null.
 */
package app.devicesync

import categories.CategoryId

internal class LoadCurrentCoroutine(
    private val searchViewModel: SearchViewModel,
) {

    suspend fun run(): CategoryId? {
        return searchViewModel.defaultClientCategoryRepository.loadCategory()?.category
    }
}

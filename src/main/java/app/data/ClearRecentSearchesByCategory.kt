/*
 * Deletes one category's recent searches from the cache and the database, then republishes what
 * remains.
 */
package app.data

import catalog.Category

class ClearRecentSearchesByCategory(
    private val repository: RecentSearchRepository
) {

    suspend operator fun invoke(category: Category) {
        // If nothing is cached yet, this step is skipped and only the database rows are removed.
        repository.cachedItems?.removeIf { it.categoryId == category.id }
        repository.queries.deleteByCategory(category.id)
        repository.publishItems(repository.cachedItems)
    }
}

/*
 * Loads the stored search history and keeps only the first maxHistorySize entries. The
 * repository's ordering decides which items survive the cut.
 */
package pl.valvotra.domain.usecase.searchhint

import io.reactivex.Single
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.repository.SearchHistoryRepository

class GetSearchHistoryUseCase(
    private val historyRepository: SearchHistoryRepository,
    private val maxHistorySize: Int
    ) {

    fun getSearchHistory(): Single<List<HistoryItem>> {
        return historyRepository.getSearchHistory()
            .flatMap(::limitHistory)
    }

    /**
     * Example: with maxHistorySize 10, a stored list of 15 comes back as its first 10 items, while
     * a list of 4 comes back whole.
     */
    private fun limitHistory(list: List<HistoryItem>): Single<List<HistoryItem>> {
        return Single.just(
            list.take(maxHistorySize)
        )
    }
}

/*
 * Passes a request to erase all search history to the repository's clearAll and returns its
 * Completable unchanged.
 */
package pl.valvotra.domain.usecase.searchhint

import io.reactivex.Completable
import pl.valvotra.domain.repository.SearchHistoryRepository

class ClearSearchHistoryUseCase(private val historyRepository: SearchHistoryRepository) {

    fun clearHistory(): Completable {
        return historyRepository.clearAll()
    }
}

/*
 * Removes one search history entry by handing the given item to the repository's removeSearch and
 * returning that Completable unchanged.
 */
package pl.valvotra.domain.usecase.searchhint

import io.reactivex.Completable
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.repository.SearchHistoryRepository

class RemoveSearchHistoryItemUseCase(private val historyRepository: SearchHistoryRepository) {

    fun removeHistoryItem(historyItem: HistoryItem): Completable {
        return historyRepository.removeSearch(historyItem)
    }
}

/*
 * Reads the stored history size from the repository, then adds the item. When that size equals
 * maxHistorySize it calls clearHistory before addSearch.
 */
package pl.valvotra.domain.usecase.searchhint

import io.reactivex.Completable
import pl.valvotra.domain.model.HistoryItem
import pl.valvotra.domain.repository.SearchHistoryRepository

class AddSearchHistoryItemUseCase(
    private val historyRepository: SearchHistoryRepository,
    private val maxHistorySize: Int
) {

    fun addHistoryItem(text: HistoryItem): Completable {
        return historyRepository.getSize()
            .flatMapCompletable { size -> addItemAfterSizeCheck(text, size) }
    }

    /**
     * Only an exact match with maxHistorySize leads to the clearHistory call. Any other size,
     * including one above the limit, goes straight to addSearch.
     */
    private fun addItemAfterSizeCheck(text: HistoryItem, size: Int): Completable {
        // History is full, make room before adding the new item
        if (size == maxHistorySize) {
            historyRepository.clearHistory()
        }
        return historyRepository.addSearch(text)
    }
}

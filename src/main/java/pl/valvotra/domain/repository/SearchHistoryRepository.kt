/*
 * Declares reactive storage of search HistoryItems. The list and its size are read as Singles,
 * while adding, removing and the two clearing calls return Completables.
 */
package pl.valvotra.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.domain.model.HistoryItem

interface SearchHistoryRepository {
    fun getSearchHistory(): Single<List<HistoryItem>>
    fun addSearch(search: HistoryItem): Completable
    fun removeSearch(search: HistoryItem): Completable
    fun getSize(): Single<Int>
    fun clearAll(): Completable
    fun clearHistory(): Completable
}

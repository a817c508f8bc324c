/*
 * Declares reactive save, clear and read of PreSearchData and of a category list. Reads return
 * Maybe, so they may complete empty, and writes return Completable.
 */
package pl.valvotra.domain.repository

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.domain.model.Category
import pl.valvotra.domain.model.PreSearchData

interface PreSearchDataRepository {
    fun savePreSearchData(preSearchData: PreSearchData): Completable
    fun clearPreSearchData(): Completable
    fun saveCategories(categories: List<Category>): Completable
    fun getCategories(): Maybe<List<Category>>
    fun get(): Maybe<PreSearchData>
}

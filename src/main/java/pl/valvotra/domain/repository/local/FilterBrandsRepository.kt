/*
 * Saves, reads and clears one list of brand id strings, read back as a Single.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single

interface FilterBrandsRepository {

    fun getFilterBrands(): Single<List<String>>

    fun saveFilterBrands(brandIds: List<String>): Completable

    fun clearFilterBrands(): Completable
}

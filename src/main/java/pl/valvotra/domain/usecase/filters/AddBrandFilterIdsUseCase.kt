/*
 * Saves a list of brand filter ids to local storage, returning a Completable that finishes when
 * the repository's save does.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Completable
import pl.valvotra.domain.repository.local.LocalRepository

class AddBrandFilterIdsUseCase constructor(
    private val localRepository: LocalRepository
) {
    fun addBrandFilterIds(filterBrandIds: List<String>): Completable =
        localRepository.saveFilterBrands(filterBrandIds)
}

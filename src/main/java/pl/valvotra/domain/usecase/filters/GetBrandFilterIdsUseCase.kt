/*
 * Reads the locally saved brand filter ids as a Single list, straight from the local repository
 * with no transformation.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.repository.local.LocalRepository

class GetBrandFilterIdsUseCase constructor(
    private val localRepository: LocalRepository
) {
    fun getBrandFilterIds(): Single<List<String>> =
        localRepository.getFilterBrands()
}

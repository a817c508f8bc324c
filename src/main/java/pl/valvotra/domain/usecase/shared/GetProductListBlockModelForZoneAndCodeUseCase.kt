/*
 * Declares a use case built from the API repository, the sub-category items use case and two Int
 * limits, with no body of its own.
 */
package pl.valvotra.domain.usecase.shared

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.search.GetSubCategoryItemsForSearchModelUseCase

class GetProductListBlockModelForZoneAndCodeUseCase(
    private val apiRepository: ApiRepository,
    private val getSubCategoryItemsForSearchModelUseCase: GetSubCategoryItemsForSearchModelUseCase,
    private val limit: Int,
    private val limitExceeded: Int
)

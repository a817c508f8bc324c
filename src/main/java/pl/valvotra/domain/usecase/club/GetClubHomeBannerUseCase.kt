/*
 * Class whose only constructor dependency is an ApiRepository.
 */
package pl.valvotra.domain.usecase.club

import pl.valvotra.domain.repository.api.ApiRepository

class GetClubHomeBannerUseCase(
    private val apiRepository: ApiRepository
)

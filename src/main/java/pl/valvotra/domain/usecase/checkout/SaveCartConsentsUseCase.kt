/*
 * Declares a use case class whose only state is the ApiRepository passed to its constructor.
 */
package pl.valvotra.domain.usecase.checkout

import pl.valvotra.domain.repository.api.ApiRepository

class SaveCartConsentsUseCase  (private val apiRepository: ApiRepository)

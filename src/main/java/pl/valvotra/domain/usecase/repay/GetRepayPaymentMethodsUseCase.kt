/*
 * Declares a class holding the local and API repositories, with no methods of its own.
 */
package pl.valvotra.domain.usecase.repay

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetRepayPaymentMethodsUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
)

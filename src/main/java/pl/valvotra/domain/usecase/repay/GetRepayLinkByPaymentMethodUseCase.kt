/*
 * Declares a class that holds the local and API repositories but defines no methods.
 */
package pl.valvotra.domain.usecase.repay

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetRepayLinkByPaymentMethodUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
)

/*
 * Builds GetRepayLinkByPaymentMethodUseCase from the local and API repositories held in the Koin
 * scope; the companion provides one shared instance of this definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.repay.GetRepayLinkByPaymentMethodUseCase

internal class GetRepayLinkByPaymentMethodDefinition : (Scope, ParametersHolder) -> GetRepayLinkByPaymentMethodUseCase {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetRepayLinkByPaymentMethodUseCase {
        // Parameters are ignored, so arguments passed at injection time have no effect, and each
        // call returns a new use case.
        return GetRepayLinkByPaymentMethodUseCase(
            localRepository = scope.get<LocalRepository>(),
            apiRepository = scope.get<ApiRepository>(),
        )
    }

    companion object {

        val getRepayLinkByPaymentMethodDefinition = GetRepayLinkByPaymentMethodDefinition()
    }
}

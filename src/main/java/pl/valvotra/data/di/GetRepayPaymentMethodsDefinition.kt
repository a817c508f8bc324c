/*
 * Builds GetRepayPaymentMethodsUseCase from the local and API repositories resolved in the Koin
 * scope, with one companion instance acting as the definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.repay.GetRepayPaymentMethodsUseCase

internal class GetRepayPaymentMethodsDefinition : (Scope, ParametersHolder) -> GetRepayPaymentMethodsUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRepayPaymentMethodsUseCase {
        // Both repositories must be resolvable; if either is missing, the lookup throws and
        // nothing is built.
        return GetRepayPaymentMethodsUseCase(
            localRepository = scope.get<LocalRepository>(),
            apiRepository = scope.get<ApiRepository>(),
        )
    }

    companion object {

        val getRepayPaymentMethodsDefinition = GetRepayPaymentMethodsDefinition()
    }
}

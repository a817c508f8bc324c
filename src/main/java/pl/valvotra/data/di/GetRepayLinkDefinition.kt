/*
 * Builds GetRepayLinkUseCase from the local and API repositories in the Koin scope and exposes it
 * through a single companion instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase

internal class GetRepayLinkDefinition : (Scope, ParametersHolder) -> GetRepayLinkUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRepayLinkUseCase {
        // Each call constructs a new use case and never reads its parameters.
        return GetRepayLinkUseCase(
            localRepository = scope.get<LocalRepository>(),
            apiRepository = scope.get<ApiRepository>(),
        )
    }

    companion object {

        val getRepayLinkDefinition = GetRepayLinkDefinition()
    }
}

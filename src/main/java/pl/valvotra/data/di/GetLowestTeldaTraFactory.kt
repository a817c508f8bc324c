/*
 * Produces a GetLowestTeldaTraUseCase for Koin, handing it the API repository taken from the
 * supplied scope. Nothing from the parameters holder is read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetLowestTeldaTraUseCase

internal class GetLowestTeldaTraFactory : (Scope, ParametersHolder) -> GetLowestTeldaTraUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetLowestTeldaTraUseCase =
        GetLowestTeldaTraUseCase(
            apiRepository = scope.get()
        )

    companion object {
        val instance = GetLowestTeldaTraFactory()
    }
}

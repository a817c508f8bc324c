/*
 * Builds a GetSingleSearchResultUseCase by resolving its API repository from the Koin scope by
 * type; the object can be called like a function with a scope and parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.GetSingleSearchResultUseCase

internal object SingleSearchResultUseCaseFactory :
    (Scope, ParametersHolder) -> GetSingleSearchResultUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetSingleSearchResultUseCase {
        return GetSingleSearchResultUseCase(
            apiRepository = scope.get()
        )
    }

}

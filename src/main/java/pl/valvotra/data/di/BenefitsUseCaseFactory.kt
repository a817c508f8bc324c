/*
 * Builds a GetBenefitsUseCase by resolving its single constructor dependency from the Koin scope,
 * with the type inferred from the constructor parameter.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetBenefitsUseCase

internal object BenefitsUseCaseFactory : (Scope, ParametersHolder) -> GetBenefitsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetBenefitsUseCase {
        return GetBenefitsUseCase(
            scope.get()
        )
    }

}

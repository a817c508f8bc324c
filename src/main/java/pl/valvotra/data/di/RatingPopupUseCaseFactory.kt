/*
 * Builds a RatingPopupUseCase from the rate-popup repository and the remote config repository,
 * each resolved from the Koin scope by its constructor parameter type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.RatingPopupUseCase

internal object RatingPopupUseCaseFactory : (Scope, ParametersHolder) -> RatingPopupUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RatingPopupUseCase {
        return RatingPopupUseCase(
            ratePopupRepository = scope.get(),
            remoteConfigRepository = scope.get()
        )
    }

}

/*
 * Wires GetProductRatingsPageUseCase to a RatingsApiRepository from the scope, which is a
 * different type from the ApiRepository used for adding ratings.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.RatingsApiRepository
import pl.valvotra.domain.usecase.rating.GetProductRatingsPageUseCase

fun GetProductRatingsPageUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetProductRatingsPageUseCase(scope.get<RatingsApiRepository>())
}

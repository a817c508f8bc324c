/*
 * Returns a Koin definition lambda that builds AddProductRatingUseCase from the scope's
 * ApiRepository and ignores any injection parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.rating.AddProductRatingUseCase

fun AddProductRatingUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    AddProductRatingUseCase(scope.get<ApiRepository>())
}

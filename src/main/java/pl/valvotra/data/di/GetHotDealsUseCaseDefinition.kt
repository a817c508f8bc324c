/*
 * Produces a Koin definition that assembles GetHotDealsUseCase from three use cases resolved in
 * the given scope, with injection parameters dropped.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetHotDealsUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

/**
 * Its dependencies match GetHotPricesUseCaseDefinition exactly, and they are passed by position,
 * so the lookups must follow the constructor's parameter order.
 */
fun GetHotDealsUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetHotDealsUseCase(
        scope.get<GetProductBlockModelForZoneAndCodeUseCase>(),
        scope.get<GetAppropriateZoneUseCase>(),
        scope.get<GetCurrentWebStoreUseCase>()
    )
}

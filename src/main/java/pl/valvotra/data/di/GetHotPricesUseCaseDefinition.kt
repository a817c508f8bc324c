/*
 * Hands Koin a definition that assembles GetHotPricesUseCase from a product-block lookup, a zone
 * lookup and the current web store use case.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetHotPricesUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

/**
 * Each run of the returned lambda performs fresh scope lookups, so whether instances are shared
 * depends on how the lambda is registered.
 */
fun GetHotPricesUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetHotPricesUseCase(
        scope.get<GetProductBlockModelForZoneAndCodeUseCase>(),
        scope.get<GetAppropriateZoneUseCase>(),
        scope.get<GetCurrentWebStoreUseCase>()
    )
}

/*
 * Builds DeletePromoCodeUseCase for Koin from two repositories and a basket-data use case, each
 * looked up by type in the given scope, with call parameters unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.DeletePromoCodeUseCase

internal object DeletePromoCodeUseCaseDefinition : Function2<Scope, ParametersHolder, DeletePromoCodeUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): DeletePromoCodeUseCase =
        DeletePromoCodeUseCase(
            apiRepository = p1.get(),
            localRepository = p1.get(),
            getBasketDataUseCase = p1.get()
        )
}

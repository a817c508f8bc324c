/*
 * Builds a LoadProductOfferByFilterSearchModelUseCase from a Koin scope, with a single companion
 * instance serving as the factory.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.LoadProductOfferByFilterSearchModelUseCase

// LoadProductOfferByFilterSearchModelUseCase
internal class LoadProductOfferByFilterSearchModelUseCaseDefinition :
    Function2<Scope, ParametersHolder, LoadProductOfferByFilterSearchModelUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadProductOfferByFilterSearchModelUseCase {
        // Each get() infers its type from the constructor parameter it fills, so no explicit type
        // arguments are needed.
        return LoadProductOfferByFilterSearchModelUseCase(
            p1.get(),
            p1.get()
        )
    }

    companion object {
        val instance = LoadProductOfferByFilterSearchModelUseCaseDefinition()
    }
}

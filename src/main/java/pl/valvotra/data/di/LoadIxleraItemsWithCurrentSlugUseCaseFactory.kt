package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadIxleraItemsWithCurrentSlugUseCase

/**
 * Resolves LoadIxleraItemsUseCase through Koin, so it receives whatever that definition,
 * including its qualified row limit, supplies.
 */
internal object LoadIxleraItemsWithCurrentSlugUseCaseFactory :
    (Scope, ParametersHolder) -> LoadIxleraItemsWithCurrentSlugUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadIxleraItemsWithCurrentSlugUseCase =
        LoadIxleraItemsWithCurrentSlugUseCase(
            getCurrentSlugUseCase = scope.get(),
            loadIxleraItemsUseCase = scope.get()
        )
}

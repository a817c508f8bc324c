/*
 * Assembles OpenAppIxleraEventUseCase from LocalRepository and three other use cases. It therefore
 * depends, through them, on whatever those use cases require in turn.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.club.IsUserInClubWithPointsUseCase
import pl.valvotra.domain.usecase.splash.IncreaseOpenAppCountUseCase
import pl.valvotra.domain.usecase.splash.OpenAppIxleraEventUseCase

/**
 * Builds OpenAppIxleraEventUseCase from four scope dependencies; each get throws if its type is
 * unregistered in this scope or its parents.
 */
internal object OpenAppIxleraEventUseCaseDefinition : (Scope, ParametersHolder) -> OpenAppIxleraEventUseCase {
    /**
     * Lookups run in argument order, so LocalRepository resolves first and the first type that
     * cannot be resolved stops construction. Each of the three nested use cases is obtained from
     * the scope before this constructor runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        OpenAppIxleraEventUseCase(
            localRepository = scope.get<LocalRepository>(),
            increaseOpenAppCountUseCase = scope.get<IncreaseOpenAppCountUseCase>(),
            getDefaultCategoryUseCase = scope.get<GetDefaultCategoryUseCase>(),
            isUserInClubWithPointsUseCase = scope.get<IsUserInClubWithPointsUseCase>()
        )
}

/*
 * Assembles a PerformanceTrackUseCase for Koin from three use cases taken from the scope: the
 * default category, the current web store, and the cart-size cache.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.performance.PerformanceTrackUseCase

internal object PerformanceTrackUseCaseFactory : (Scope, ParametersHolder) -> PerformanceTrackUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PerformanceTrackUseCase {
        // All three dependencies are resolved at once, in argument order, while this factory runs.
        return PerformanceTrackUseCase(
            getDefaultCategoryUseCase = scope.get(),
            getCurrentWebStoreUseCase = scope.get(),
            cacheCartsSizeUseCase = scope.get(),
        )
    }
}

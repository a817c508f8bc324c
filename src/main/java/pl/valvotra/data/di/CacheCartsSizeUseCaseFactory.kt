/*
 * Supplies a fresh CacheCartsSizeUseCase to Koin; it has no constructor dependencies, so the scope
 * and parameters go unread.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.CacheCartsSizeUseCase

internal object CacheCartsSizeUseCaseFactory : (Scope, ParametersHolder) -> CacheCartsSizeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheCartsSizeUseCase {
        // No dependencies are resolved here.
        return CacheCartsSizeUseCase()
    }
}

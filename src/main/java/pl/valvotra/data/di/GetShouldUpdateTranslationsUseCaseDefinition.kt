/*
 * Builds GetShouldUpdateTranslationsUseCase from two scope lookups, GetCurrentWebStoreUseCase and
 * CurrencyProvider. invoke discards its parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.store.GetShouldUpdateTranslationsUseCase
import pl.valvotra.domain.utils.CurrencyProvider

object GetShouldUpdateTranslationsUseCaseDefinition : Function2<Scope, ParametersHolder, GetShouldUpdateTranslationsUseCase> {
    /**
     * Both dependencies are fetched by type alone, so exactly one unqualified binding of each must
     * exist in the scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetShouldUpdateTranslationsUseCase = GetShouldUpdateTranslationsUseCase(
        getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
        currencyProvider = scope.get<CurrencyProvider>()
    )
}

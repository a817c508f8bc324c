/*
 * Defines how Koin creates LoadDeepLinkUseCase from the default category lookup, a
 * DeepLinkApiRepository, and the logout and logged-in check use cases.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.deeplink.LoadDeepLinkUseCase

/**
 * Arguments are positional and all four types differ, so reordering the lookups would fail to
 * compile rather than wire the wrong dependency.
 */
fun LoadDeepLinkUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    LoadDeepLinkUseCase(
        scope.get<GetDefaultCategoryUseCase>(),
        scope.get<DeepLinkApiRepository>(),
        scope.get<LogoutUseCase>(),
        scope.get<IsUserLoggedInUseCase>()
    )
}

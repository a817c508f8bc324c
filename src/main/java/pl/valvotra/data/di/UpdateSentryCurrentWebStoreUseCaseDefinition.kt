/*
 * Creates UpdateSentryCurrentWebStoreUseCase for Koin from the current web store use case and the
 * default category use case, both resolved from the scope when the lambda runs.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase

fun UpdateSentryCurrentWebStoreUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    UpdateSentryCurrentWebStoreUseCase(
        scope.get<GetCurrentWebStoreUseCase>(),
        scope.get<GetDefaultCategoryUseCase>()
    )
}

/*
 * Connects UpdateIxleraConfigurationKeyUseCase to GetCurrentWebStoreUseCase and
 * IxleraConfigurationRepository. The use case receives the store lookup as a use case, not as a
 * store value resolved up front.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.IxleraConfigurationRepository
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.ixlera.UpdateIxleraConfigurationKeyUseCase

/**
 * Builds UpdateIxleraConfigurationKeyUseCase from the current web store lookup and
 * IxleraConfigurationRepository; both must be registered.
 */
internal object UpdateIxleraConfigurationKeyUseCaseDefinition :
    (Scope, ParametersHolder) -> UpdateIxleraConfigurationKeyUseCase {
        /**
         * GetCurrentWebStoreUseCase is resolved before the repository, so when both are missing,
         * its failure is the one reported.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder) =
            UpdateIxleraConfigurationKeyUseCase(
                getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
                ixleraConfigurationRepository = scope.get<IxleraConfigurationRepository>()
            )
    }

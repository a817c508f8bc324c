/*
 * Builds SetDefaultStoreUseCase, which has the most collaborators of these definitions: local
 * storage, the API cache, search history clearing, pre-search data, the Sentry web store updater,
 * the Firebase manager, delivery places and the current locale use case. All eight are resolved
 * from the Koin scope, and the companion holds one stateless instance of this definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.FirebaseManager
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.searchhint.ClearSearchHistoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase

internal class SetDefaultStoreDefinition : (Scope, ParametersHolder) -> SetDefaultStoreUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SetDefaultStoreUseCase {
        // The lookups run in argument order, so the first dependency that cannot be resolved
        // throws and no use case is built; parameters are ignored.
        return SetDefaultStoreUseCase(
            localRepository = scope.get<LocalRepository>(),
            getCurrentLocaleUseCase = scope.get<GetCurrentLocaleUseCase>(),
            apiCacheRepository = scope.get<ApiCacheRepository>(),
            clearSearchHistoryUseCase = scope.get<ClearSearchHistoryUseCase>(),
            preSearchDataRepository = scope.get<PreSearchDataRepository>(),
            updateSentryCurrentWebStoreUseCase = scope.get<UpdateSentryCurrentWebStoreUseCase>(),
            firebaseManager = scope.get<FirebaseManager>(),
            deliveryPlacesRepository = scope.get<DeliveryPlacesRepository>(),
        )
    }

    companion object {

        val setDefaultStoreDefinition = SetDefaultStoreDefinition()
    }
}

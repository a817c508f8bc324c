/*
 * Switches the app to another WebStore and clears data tied to the previous one. setDefaultStore
 * sets the Firebase "market" user property to the store's country at once. It then returns a chain
 * of Completables that, once subscribed, run strictly in order: clear the stored store, save the
 * new details, clear the cart, the API cache and the other per-store data, and finally update
 * Sentry and delivery places. If any step errors, the steps after it do not run.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Completable
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.FirebaseManager
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.searchhint.ClearSearchHistoryUseCase

class SetDefaultStoreUseCase(
    private val localRepository: LocalRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val apiCacheRepository: ApiCacheRepository,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val preSearchDataRepository: PreSearchDataRepository,
    private val updateSentryCurrentWebStoreUseCase: UpdateSentryCurrentWebStoreUseCase,
    private val firebaseManager: FirebaseManager,
    private val deliveryPlacesRepository: DeliveryPlacesRepository
) {
    fun setDefaultStore(webStore: WebStore): Completable {
        firebaseManager.setUserProperty(
            "market", webStore.locale.country
        )

        // The andThen arguments are evaluated when this method runs. updateCachedLocale changes
        // the locale cache right away, before clearWebStore or any other step is subscribed, and
        // only its complete() result sits in the chain. The Firebase property above is likewise
        // set even if the returned Completable is never subscribed or fails.
        return localRepository.clearWebStore()
            .andThen(getCurrentLocaleUseCase.updateCachedLocale(webStore))
            .andThen(localRepository.saveWebsiteStoreDetails(webStore.websiteStoreDetails))
            .andThen(localRepository.clearCart())
            .andThen(apiCacheRepository.clearCache())
            .andThen(localRepository.clearInstanceIdPlaceholder())
            .andThen(localRepository.clearClubDialogs())
            .andThen(localRepository.clearLastSeen())
            .andThen(localRepository.clearFilterBrands())
            .andThen(clearSearchHistoryUseCase.clearHistory())
            .andThen(preSearchDataRepository.clearPreSearchData())
            .andThen(updateSentryCurrentWebStoreUseCase.updateSentryCurrentWebStore())
            .andThen(deliveryPlacesRepository.clearDeliveryPlaces())
    }
}

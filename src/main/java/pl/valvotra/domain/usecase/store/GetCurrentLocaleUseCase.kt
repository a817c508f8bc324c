/*
 * Keeps an in-memory StoreLocale for the current store and builds it on demand from the saved
 * store details, or from WebStore.DEFAULT when none are saved. getLocale returns the cached value
 * if there is one, and otherwise calls fetchLocale, which caches its result once it resolves.
 * updateCachedLocale replaces the cache directly and bumps cacheVersion, so a fetch that started
 * before a store switch cannot overwrite the newer locale when it finishes later.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.store.StoreLocale
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.utils.CurrencyProvider

class GetCurrentLocaleUseCase(
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val currencyProvider: CurrencyProvider
) {
    private var currentLocale: StoreLocale? = null

    /**
     * It is incremented on every updateCachedLocale call, and a fetch may cache its result only if
     * this value has not changed since the fetch began.
     */
    private var cacheVersion = 0

    private fun cacheIfCurrent(locale: StoreLocale, fetchVersion: Int) = synchronized(this) {
        if (fetchVersion == cacheVersion) currentLocale = locale
    }

    private fun fetchLocale(): Single<StoreLocale> {
        // The version is captured when fetchLocale is called, not when the Single is subscribed.
        // For example, if version 3 is captured and a switch then makes it 4, the late result is
        // still returned but is not cached.
        val fetchVersion = cacheVersion
        return getCurrentStoreUseCase.getCurrentStoreDetails()
            .isEmpty()
            .flatMap { isDefaultStore ->
                // No saved store details: fall back to the default store
                if (isDefaultStore) {
                    val defaultWebStore = WebStore.DEFAULT
                    StoreLocale(defaultWebStore.locale, defaultWebStore.websiteStoreDetails.currency)
                        .apply { cacheIfCurrent(this, fetchVersion) }
                        .let { Single.just(it) }
                } else {
                    getCurrentStoreUseCase.getCurrentStoreDetails().toSingle()
                        .flatMap { storeDetails ->
                            StoreLocale(
                                findStoreByLangCode(storeDetails.langCode).locale,
                                currencyProvider.resolveDetailsCurrency(storeDetails)
                            ).apply {
                                cacheIfCurrent(this, fetchVersion)
                            }.let {
                                Single.just(it)
                            }
                        }
                }
            }
    }

    @Synchronized
    fun updateCachedLocale(newWebStore: WebStore?): Completable {
        // The cache is reset to null first, so passing null leaves nothing cached and the next
        // getLocale fetches again.
        cacheVersion++
        currentLocale = null

        if (newWebStore != null) {
            currentLocale = StoreLocale(newWebStore.locale, currencyProvider.resolveStoreCurrency(newWebStore))
        }

        return Completable.complete()
    }

    @Synchronized
    fun getLocale(): Single<StoreLocale> {
        return currentLocale?.let {
            Single.just(it)
        } ?: fetchLocale()
    }
}

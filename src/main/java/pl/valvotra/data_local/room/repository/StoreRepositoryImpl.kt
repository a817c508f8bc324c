/*
 * Keeps the selected web store in three places: its name in SharedPreferences, the full record in
 * Room's StoreInfo table, and an in-memory cachedStoreDetails. saveWebsiteStoreDetails writes all
 * three. getWebsiteStoreDetails serves the cache first and otherwise loads from Room and fills the
 * cache. Currency is saved in resolved form and localized on every read. clearWebStore empties the
 * cache and the table but leaves the preference, so getWebStore can still return the last saved
 * name.
 */
package pl.valvotra.data_local.room.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.StoreInfo
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.local.StoreRepository
import pl.valvotra.domain.utils.CurrencyProvider

class StoreRepositoryImpl(
    private val db: UserDatabase,
    private val currencyProvider: CurrencyProvider,
    private val context: Context
) : StoreRepository {

    // in-memory copy of the last saved or loaded store details
    var cachedStoreDetails: WebsiteStoreDetails? = null

    /**
     * Reads only the preference and never touches Room or the cache; it returns null when no name
     * was ever saved.
     */
    override fun getWebStore(): WebStore? {
        return context
            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(SHARED_PREFERENCES_STORE_NAME_KEY, null)
            ?.let { findStoreByName(it) }
    }

    /**
     * The cache and the preference are updated as soon as this is called, before the returned
     * Completable is subscribed. Only the Room insert waits for subscription.
     */
    override fun saveWebsiteStoreDetails(store: WebsiteStoreDetails): Completable {
        cachedStoreDetails = store
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(SHARED_PREFERENCES_STORE_NAME_KEY, store.name)
            .apply()
        // The positional null fills the StoreInfo parameter between langCode and locale, and
        // currency is stored as resolved by currencyProvider.
        val storeInfo = StoreInfo(
            id = store.id,
            name = store.name,
            url = store.url,
            currency = currencyProvider.resolveDetailsCurrency(store),
            langCode = store.langCode,
            null,
            locale = store.locale,
            platform = store.platform
        )
        return db.storeInfoDao().insert(storeInfo)
    }

    override fun getWebsiteStoreDetails(): Maybe<WebsiteStoreDetails> {
        // The cache holds the stored currency, so localizeCurrency runs on each read. A Room miss
        // gives an empty Maybe.
        return cachedStoreDetails
            ?.let { Maybe.just(it.copy(currency = currencyProvider.localizeCurrency(it.currency))) }
            ?: db.storeInfoDao().getStoreInfo().map { storeInfo ->
                WebsiteStoreDetails(
                    id = storeInfo.id,
                    name = storeInfo.name,
                    url = storeInfo.url,
                    currency = currencyProvider.localizeCurrency(storeInfo.currency),
                    langCode = storeInfo.langCode,
                    locale = storeInfo.locale,
                    platform = storeInfo.platform
                ).also {
                    // The cache keeps storeInfo.currency and not the localized value, so the next
                    // cached read localizes it only once.
                    cachedStoreDetails = it.copy(currency = storeInfo.currency)
                }
            }
    }

    override fun clearWebStore(): Completable {
        cachedStoreDetails = null
        return db.storeInfoDao().clear()
    }

    /**
     * When the cache is filled, this answers true without a query; otherwise it is true only when
     * the row count is above 0.
     */
    override fun hasWebStore(): Single<Boolean> =
        cachedStoreDetails
            ?.let { Single.just(true) }
            ?: db.storeInfoDao().getCount().map { it > 0 }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "storeSharedPrefs"
        private const val SHARED_PREFERENCES_STORE_NAME_KEY = "storeNameKey"
    }
}

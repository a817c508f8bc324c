/*
 * Saves, reads and clears website store details as Rx calls, and answers hasWebStore as a
 * Single<Boolean>.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.store.WebStore

interface StoreRepository {

    /**
     * The only synchronous call here; it returns a nullable WebStore directly instead of an Rx
     * type.
     */
    fun getWebStore(): WebStore?

    fun saveWebsiteStoreDetails(store: WebsiteStoreDetails): Completable

    fun getWebsiteStoreDetails(): Maybe<WebsiteStoreDetails>

    fun clearWebStore(): Completable

    fun hasWebStore(): Single<Boolean>
}

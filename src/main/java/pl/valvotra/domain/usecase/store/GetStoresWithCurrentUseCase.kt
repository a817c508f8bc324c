/*
 * Builds the list of selectable stores: every WebStore except DEFAULT, each flagged when its
 * language code equals the current store's.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Single
import pl.valvotra.domain.model.StoreItem
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.repository.local.LocalRepository

class GetStoresWithCurrentUseCase(
    private val localRepository: LocalRepository
) {
    /**
     * The list is sorted by name and then sorted stably by isCurrent, descending, so flagged
     * stores come first and each group stays in name order. For example, stores B, A and C with B
     * current give B, A, C. When the current store is DEFAULT, a listed store is flagged only if
     * it shares DEFAULT's language code.
     */
    fun getStoresWithCurrent(): Single<List<StoreItem>> {
        // The current store is resolved the same way as in GetCurrentWebStoreUseCase, but read
        // directly from LocalRepository.
        return localRepository.getWebsiteStoreDetails()
            .isEmpty()
            .flatMap { isDefaultStore ->
                if (isDefaultStore) {
                    Single.just(WebStore.DEFAULT)
                } else {
                    localRepository.getWebsiteStoreDetails()
                        .toSingle()
                        .flatMap { storeDetails ->
                            Single.just(findStoreByLangCode(storeDetails.langCode))
                        }
                }
            }
            .map { currentStore ->
                (WebStore.values().toList() - WebStore.DEFAULT)
                    .map { webStore ->
                        StoreItem(webStore, currentStore.websiteStoreDetails.langCode == webStore.websiteStoreDetails.langCode)
                    }.sortedBy { it.webStore.websiteStoreDetails.name }
                    .sortedByDescending { it.isCurrent }
            }
    }
}

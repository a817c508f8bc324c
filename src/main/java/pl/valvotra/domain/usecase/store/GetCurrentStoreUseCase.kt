/*
 * Exposes the saved website store details from LocalRepository as a Maybe, and the store use cases
 * treat an empty Maybe as having no saved store.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Maybe
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.repository.local.LocalRepository

class GetCurrentStoreUseCase(
    private val localRepository: LocalRepository
) {

    fun getCurrentStoreDetails(): Maybe<WebsiteStoreDetails> {
        return localRepository.getWebsiteStoreDetails()
    }
}

/*
 * Loads store info through ApiRepository. Loading is set to true before the request, and either
 * outcome sets it back to false. On success the store info is published first; on failure the
 * error is only logged and any earlier store info stays. Values are assigned through setValue, so
 * the callbacks must run on the main thread.
 */
package pl.valvotra.mobile.ui.partnerDetails

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.mobile.ext.subscribeBy
import timber.log.Timber

class PartnerDetailsViewModelImpl(
    private val apiRepository: ApiRepository
) : PartnerDetailsViewModel() {

    override fun loadStore(storeId: String) {
        loadingLiveData.value = true

        start(
            apiRepository.getMarketplaceStoreInfo(storeId).subscribeBy({
                storeInfoLiveData.value = it
                loadingLiveData.value = false
            }, { error ->
                Timber.e(error)
                loadingLiveData.value = false
            })
        )
    }

}

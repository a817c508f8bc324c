/*
 * Gets the redirect address for repaying an order. The local login flag is read first and then
 * passed with the order hash to the API, so the API call starts only after that flag arrives.
 */
package pl.valvotra.domain.usecase.repay

import io.reactivex.Single
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetRepayLinkUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
) {

    fun getRepayLink(orderHash: String): Single<String> {
        return localRepository.isUserLoggedIn().flatMap { isLoggedIn ->
            apiRepository.getOrderRedirectUrl(isLoggedIn, orderHash)
        }
    }
}

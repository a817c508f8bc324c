/*
 * Declares resolving a URL string into a DeeplinkResponse, delivered once through an RxJava
 * Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import pl.valvotra.domain.usecase.deeplink.DeeplinkResponse

interface DeepLinkApiRepository {
    fun resolveDeepLink(url: String): Single<DeeplinkResponse>
}

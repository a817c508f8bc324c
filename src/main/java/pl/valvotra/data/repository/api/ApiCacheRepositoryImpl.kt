/*
 * Removes the cached HTTP response for the registration consents endpoint from the OkHttp cache,
 * so the next request for it goes to the network.
 */
package pl.valvotra.data.repository.api

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import okhttp3.Cache
import pl.valvotra.domain.repository.api.ApiCacheRepository

class ApiCacheRepositoryImpl(
    private val httpCache: Cache,
    private val baseUrl: String
) : ApiCacheRepository {

    override fun clearCache(): Completable {
        // The removal runs on subscription, not when clearCache is called.
        return Completable.create { removeConsentsFromCache(it) }
    }

    private fun removeConsentsFromCache(emitter: CompletableEmitter) {
        val iterator = httpCache.urls()
        while (iterator.hasNext()) {
            // An exact full-URL match; every other cached URL stays.
            if (iterator.next() == baseUrl + "customers/registration/consents") {
                iterator.remove()
            }
        }
        emitter.onComplete()
    }
}

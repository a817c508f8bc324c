/*
 * Declares one cache-clearing operation whose RxJava Completable signals only completion or an
 * error.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable

interface ApiCacheRepository {

    fun clearCache(): Completable
}

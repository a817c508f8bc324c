/*
 * Records offer ids against a nullable email and returns them as ProductLastSeenItem lists,
 * optionally excluding the current offer id, with a limit parameter.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.ProductLastSeenItem

interface LastSeenRepository {
    fun getLastSeenForUser(email: String?): Single<List<ProductLastSeenItem>>

    fun getLastSeenExcluding(currentOfferId: String?, email: String?, limit: Int): Single<List<ProductLastSeenItem>>

    fun addLastSeen(offerId: String, email: String?): Completable

    fun clearLastSeen(): Completable
}

/*
 * Saves nullable user pseudo id and user id values, and reads event parameters back as one
 * DefaultEventParams Single.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.ixlera.DefaultEventParams

interface DefaultEventParamsRepository {
    fun saveUserPseudoId(userPseudoId: String?): Completable

    fun saveUserId(userId: String?): Completable

    fun getDefaultEventParams(): Single<DefaultEventParams>
}

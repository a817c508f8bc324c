/*
 * Reads and overwrites an open-app count; there is no increment call.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single

interface OpenAppCountRepository {

    fun getOpenAppCount(): Single<Int>

    fun setOpenAppCount(openAppCount: Int): Completable
}

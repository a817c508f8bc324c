/*
 * Keeps a notification banner count that can be incremented, read as an Int and reset.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationBannerRepository {

    fun incrementNotificationBannerCount(): Completable

    fun getNotificationBannerCount(): Single<Int>

    fun resetNotificationBanner(): Completable
}

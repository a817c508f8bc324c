/*
 * Decides whether the notification banner is shown by combining a persisted display counter with
 * the stored notification setting and the caller's current permission flag. The two reset and
 * suppress calls only change the counter through NotificationBannerRepository, so their effect
 * shows up on the next visibility query.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.valvotra.domain.model.NotificationEnabled
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.NotificationBannerRepository

class NotificationBannerUseCase(
    private val localRepository: LocalRepository,
    private val notificationBannerRepository: NotificationBannerRepository,
) {

    /**
     * Threshold the counter must strictly exceed, so a count of 3 still yields false.
     */
    private val maxBannerCount = 3

    fun resetBannerCounter(): Completable {
        return notificationBannerRepository.resetNotificationBanner()
    }

    fun suppressBanner(): Completable {
        return notificationBannerRepository.incrementNotificationBannerCount()
    }

    fun observeBannerVisibility(notificationEnabled: Boolean): Single<Boolean> {
        // Both sources are subscribed and combined; if either fails, the returned Single fails
        // instead of producing a value.
        return Single.zip(
            notificationBannerRepository.getNotificationBannerCount(),
            localRepository.getNotificationEnabled(),
            BiFunction<Int, NotificationEnabled, Boolean> { notificationBannerCount, notificationEnabledConfig ->
                notificationBannerCount > maxBannerCount && !(notificationEnabledConfig.enabled == true && notificationEnabled)
            }
        )

    }
}

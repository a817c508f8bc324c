/*
 * Stores a notification-enabled flag as a Boolean and reads it back wrapped in
 * NotificationEnabled.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.NotificationEnabled

interface NotificationRepository {

    fun getNotificationEnabled(): Single<NotificationEnabled>

    fun setNotificationEnabled(isEnabled: Boolean): Completable
}

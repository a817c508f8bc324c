/*
 * Returns the locally stored notification setting as a Single. Calling the instance like a
 * function runs it, with no API call involved.
 */
package pl.valvotra.domain.usecase.user.notification

import io.reactivex.Single
import pl.valvotra.domain.model.NotificationEnabled
import pl.valvotra.domain.repository.local.LocalRepository

class GetNotificationFlagUseCase(private val localRepository: LocalRepository) {

    operator fun invoke(): Single<NotificationEnabled> = localRepository.getNotificationEnabled()
}

/*
 * Keeps the local notification flag and the server's notification setting in step.
 * setNotificationFlag writes locally, then sends the flag to the API. The two sync methods read
 * the stored flag and resend it, with or without a message service token.
 */
package pl.valvotra.domain.usecase.user.notification

import io.reactivex.Completable
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SetNotificationFlagUseCase(private val localRepository: LocalRepository, private val apiRepository: ApiRepository) {

    /**
     * If the local write fails, andThen never subscribes to the API call, so the server keeps its
     * old value.
     */
    fun setNotificationFlag(flag: Boolean): Completable =
        localRepository.setNotificationEnabled(flag).andThen(apiRepository.enableIxleraNotifications(flag))

    fun syncNotificationFlagWithToken(messageServiceIdToken: String): Completable {
        return localRepository.getNotificationEnabled()
            .flatMapCompletable {
                // A never-set flag (null) completes at once without an API call, so no default
                // value is sent to the server.
                val enabled = it.enabled ?: return@flatMapCompletable Completable.complete()
                apiRepository.enableIxleraNotifications(enabled, messageServiceIdToken)
            }
    }

    fun syncNotificationFlag(): Completable {
        return localRepository.getNotificationEnabled()
            .flatMapCompletable {
                val enabled = it.enabled ?: return@flatMapCompletable Completable.complete()
                apiRepository.enableIxleraNotifications(enabled)
            }
    }
}

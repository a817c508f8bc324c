/*
 * Builds the settings model from the stored website store details, the stored notification flag
 * and the app version given at construction. Store details are read first, then the notification
 * flag. That flag is pushed to the API, and the SettingsModel is emitted only after the API call
 * completes.
 */
package pl.valvotra.domain.usecase.user

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.orError
import pl.valvotra.domain.model.SettingsModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SettingsUseCase(
    private val localRepository: LocalRepository,
    private val appVersion: String,
    private val apiRepository: ApiRepository
) {

    fun getSettings(): Single<SettingsModel> =
        localRepository.getWebsiteStoreDetails()
            .orError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    // A null store fails with EmptyLocalStoreException, so a SettingsModel never
                    // carries a null store.
                    Single.error(EmptyLocalStoreException())
                } else {
                    localRepository.getNotificationEnabled()
                        .flatMap { notification ->
                            val enabled = notification.enabled ?: false
                            // andThen subscribes to the Single only after this Completable
                            // completes, so a failed API call emits its error instead of settings.
                            apiRepository.enableIxleraNotifications(enabled)
                                .andThen(
                                    Single.just(
                                        SettingsModel(
                                            appVersion = appVersion,
                                            store = storeDetails,
                                            notificationEnabled = enabled
                                        )
                                    )
                                )
                        }
                }
            }
}

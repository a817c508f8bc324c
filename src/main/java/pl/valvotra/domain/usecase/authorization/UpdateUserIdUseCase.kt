/*
 * Pushes the current user's uuid, or null when nobody is logged in, as the user id to AppsFlyer,
 * Firebase Analytics, Crashlytics, Sentry and the default event params holder. execute checks
 * login state first and then reads the locally stored user. If that user has no uuid, it loads the
 * profile, saves the uuid locally and only afterwards pushes it, so local storage and the trackers
 * agree. The tracker calls sit inside Completable.create, so nothing changes until the returned
 * Completable is subscribed.
 */
package pl.valvotra.domain.usecase.authorization

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.sentry.Sentry

import pl.valvotra.domain.event.DefaultEventParamsHolder
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class UpdateUserIdUseCase(
    private val context: Context,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val profileApiRepository: ProfileApiRepository,
    private val localRepository: LocalRepository,
    private val defaultEventParamsHolder: DefaultEventParamsHolder
) {

    fun execute(): Completable = isUserLoggedInUseCase.isUserLoggedIn()
        .flatMapCompletable { isLogged ->
            if (isLogged) {
                localRepository.getUser().flatMapCompletable { user ->
                    if (user.uuid != null) {
                        createUserIdUpdate(user.uuid)
                    } else {
                        // Missing uuid is fetched from the profile and stored locally first
                        profileApiRepository.getUserDetails().flatMapCompletable { userDetails ->
                            localRepository.updateUser(user.copy(uuid = userDetails.uuid)).andThen(createUserIdUpdate(userDetails.uuid))
                        }
                    }
                }
            } else {
                // When nobody is logged in, null is passed so the trackers drop the previous user
                // id.
                createUserIdUpdate(null)
            }
        }

    private fun createUserIdUpdate(uuid: String?) = Completable.create {
        AppsFlyerLib.getInstance().setCustomerUserId(uuid)
        context.let { FirebaseAnalytics.getInstance(it).setUserId(uuid) }
        // Crashlytics takes a non-null id, so null becomes an empty string here.
        FirebaseCrashlytics.getInstance().setUserId(uuid.orEmpty())
        Sentry.setUser(io.sentry.protocol.User().apply {
            id = uuid
        })
        defaultEventParamsHolder.setUserId(uuid)
        it.onComplete()
    }
}

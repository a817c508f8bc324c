/*
 * Answers, as an RxJava Single, whether Google Play's in-app update API offers a newer build of
 * the app. Each subscription asks the AppUpdateManager for update info, and the Single completes
 * from the task's completion listener. The Single never signals an error: a failed lookup is
 * recorded in Crashlytics and emits false.
 */
package pl.valvotra.modivoapp.messageservice

import android.content.Context

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Single
import io.reactivex.SingleEmitter

import pl.valvotra.domain.repository.NewVersionProvider

class GoogleNewVersionProvider(context: Context): NewVersionProvider {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * This is a getter, so each access builds a new Single, and each subscription makes its own
     * request.
     */
    override val isNewVersionAvailable: Single<Boolean> get() = Single.create { emitter -> checkForUpdate(this, emitter) }


    companion object {

        private fun checkForUpdate(newVersionProvider: GoogleNewVersionProvider, emitter: SingleEmitter<Boolean>) {
            newVersionProvider.appUpdateManager.appUpdateInfo.addOnCompleteListener { task ->
                onUpdateInfoResult(emitter, task)
            }
        }

        private fun onUpdateInfoResult(emitter: SingleEmitter<Boolean>, task: Task<AppUpdateInfo>) {
            if (task.isSuccessful) {
                // Only UPDATE_AVAILABLE gives true; every other availability state gives false.
                if (task.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    emitter.onSuccess(true)
                } else {
                    // Update not available. Just swallow it.
                    emitter.onSuccess(false)
                }
            } else {
                // An error occurred. Just swallow it.
                task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                // False is emitted even when task.exception is null, so a subscriber sees a
                // failure the same way as having no update.
                emitter.onSuccess(false)
            }
        }

    }
}

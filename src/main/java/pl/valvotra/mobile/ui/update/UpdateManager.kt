/*
 * Asks the Play Core app update manager whether a newer app version exists and reports the answer
 * to the caller's callback as an UpdateModel. The caller's force flag is passed through unchanged.
 * If the lookup fails, the error is recorded in Crashlytics and the callback is not called.
 */
package pl.valvotra.mobile.ui.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UpdateManager {

    companion object{
        fun checkForUpdate(activity:Activity,shouldForceUpdate:Boolean,updateAvailable:((UpdateModel)->Unit)){
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                notifyUpdateAvailable(updateAvailable, shouldForceUpdate, appUpdateInfo)
            }
            appUpdateManager.appUpdateInfo.addOnFailureListener {
                logError(it)
            }
        }

        private fun notifyUpdateAvailable(
            updateAvailable: (UpdateModel) -> Unit,
            shouldForceUpdate: Boolean,
            appUpdateInfo: AppUpdateInfo
        ) {
            // Any other availability, such as an update already in progress or an unknown state,
            // is reported as not available.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                updateAvailable(UpdateModel(true,shouldForceUpdate))
            } else {
                updateAvailable(UpdateModel(false, shouldForceUpdate))
            }
        }

        private fun logError(throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }


}

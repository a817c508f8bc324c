/*
 * Wraps the Firebase Remote Config singleton. applyConfig installs default settings and in-app
 * defaults. fetchRemoteConfig and fetchAndActivate start an asynchronous fetch-and-activate and
 * only log its failures through Timber at debug level. No call here waits for the fetch to finish.
 */
package pl.valvotra.data.utils

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable
import pl.valvotra.domain.model.CheckoutPromoCodePosition
import timber.log.Timber

internal object FirebaseRemoteConfigUtil {

    internal fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { task ->
            logFetchError(task)
        }
    }

    /**
     * Logs only when the task failed and carries an exception; a successful task, or one without
     * an exception, is ignored.
     */
    internal fun logFetchError(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            task.exception?.let {
                Timber.d(it)
            }
        }
    }

    internal fun logActivateError(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            task.exception?.let {
                Timber.d(it)
            }
        }
    }

    internal fun onActivateSuccess(activated: Boolean?) {
        // no implementation
    }

    /**
     * These values apply to their keys until fetched values are activated; the promo code key
     * takes the value of CheckoutPromoCodePosition's default position.
     */
    internal fun buildDefaults() = hashMapOf(
        "app_rate_popup_enabled" to false,
        "app_parcel_tracking_button_enabled" to false,
        "is_stylization_button_on_gallery_enabled" to false,
        "is_mfc_discount_enabled" to false,
        "checkout_promocode_ab" to CheckoutPromoCodePosition.getDefaultPosition().value
    )

    /**
     * The action only starts the fetch, so the Completable completes before the fetch result
     * arrives.
     */
    internal fun fetchAsCompletable() =
        Completable.fromAction { fetchRemoteConfig() }

    internal fun applyConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(buildDefaults())
        }
    }

    internal fun fetchAndActivate() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener { task ->
                logActivateError(task)
            }
            .addOnSuccessListener {
                onActivateSuccess(it)
            }
    }
}

/*
 * Checks whether the device's location settings meet a location request. When the check fails with
 * a resolvable error, it stores that error in the screen state as a dialog. The callbacks of the
 * Play services task are bridged into a coroutine, which yields null on success or on a failure
 * that can't be resolved.
 */
package app.pickup

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import location.ResolvableExceptionHolder
import kotlin.coroutines.resume

class CheckLocationSettings(private val viewModel: PickupPointsViewModel) {
    suspend operator fun invoke() {
        val context = viewModel.appContext.context
        // If the task is cancelled, the coroutine is cancelled too, so the state update below
        // never runs.
        val exception = suspendCancellableCoroutine<ResolvableExceptionHolder?> { continuation ->
            val request = LocationRequest.Builder(300L).setPriority(102).build()
            val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
            val settingsClient = LocationServices.getSettingsClient(context)
            val task = settingsClient.checkLocationSettings(settingsRequest)
            task.addOnSuccessListener { continuation.resume(null) }
                .addOnCanceledListener { continuation.cancel() }
                .addOnFailureListener { error ->
                    continuation.resume((error as? ResolvableApiException)?.let { ResolvableExceptionHolder(it) })
                }
        }

        // Only a resolvable failure touches state, and the copy keeps every other field.
        if (exception != null) {
            viewModel.mainState.value = viewModel.mainState.value.copy(dialogState = exception)
        }
    }
}

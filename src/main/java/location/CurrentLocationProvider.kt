/*
 * Adapts Play services' fused location client to the LocationManager interface by turning its
 * one-shot current-location task into a suspend call. Each call creates its own cancellation
 * token, which is cancelled if the coroutine is cancelled. The task's success resumes the
 * coroutine with a possibly null Location, and its failure rethrows the task's exception.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import geo.LocationManager
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CurrentLocationProvider(appContext: Context) : LocationManager {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(appContext)

    /**
     * The permission lint is suppressed here, so callers need location permission granted before
     * calling.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Location? {
        return suspendCancellableCoroutine { continuation ->
            val source = CancellationTokenSource()
            // This stops the pending Play services request when the caller's coroutine is
            // cancelled.
            continuation.invokeOnCancellation { source.cancel() }
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                source.token
            )
                .addOnSuccessListener { it: Location? -> continuation.resume(it) { source.cancel() } }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
    }
}

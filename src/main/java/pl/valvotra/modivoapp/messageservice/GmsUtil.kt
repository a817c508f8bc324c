/*
 * Decides whether Google Play services can be used on the device.
 */
package pl.valvotra.modivoapp.messageservice

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GmsUtil {

    fun isGmsAvailable(context: Context): Boolean {
        val gmsAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // An installed but outdated Play services also counts, so SERVICE_VERSION_UPDATE_REQUIRED
        // returns true.
        return (gmsAvailability == ConnectionResult.SUCCESS) || (gmsAvailability == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
    }
}

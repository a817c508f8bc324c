/*
 * Reports whether ACCESS_FINE_LOCATION is granted. If only coarse location is granted, it returns
 * false.
 */
package pl.valvotra.mobile.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationUtils {
    companion object {
        fun hasFineLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }
}

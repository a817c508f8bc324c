/*
 * Contract for a single RxJava Maybe that yields the device location, whose value is typed as
 * nullable.
 */
package pl.valvotra.mobile.utils

import android.annotation.SuppressLint
import android.location.Location
import io.reactivex.Maybe

interface MobileServicesLocationProvider {
    @SuppressLint("MissingPermission")
    fun getLocation(): Maybe<Location?>
}

/*
 * Gets one high-accuracy location fix through RxLocation, reverse-geocodes it into an Address and
 * emits the first result as a Maybe. Any error in the chain is replaced by an Address with
 * Locale.ROOT and no fields set, so callers see an empty address, not an error.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.location.Address
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import io.reactivex.Maybe
import io.reactivex.ObservableSource
import java.util.Locale

object GmsLocationUtil {
    fun getCurrentAddress(context: Context): Maybe<Address> {
        val location = RxLocation(context)
        // Asks for high accuracy with a 5000 ms interval, limited to a single update.
        val locationRequest: LocationRequest =
            LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setNumUpdates(1)

        return location.location()
            .updates(locationRequest)
            .flatMap {
                geocodeLocation(location, it)
            }
            .onErrorReturn {
                emptyAddressOnError(it)
            }
            .firstElement()
    }

    private fun geocodeLocation(location: RxLocation, currentLocation: Location): ObservableSource<Address> {
        return location.geocoding()
            .fromLocation(currentLocation)
            .toObservable()
    }

    private fun emptyAddressOnError(error: Throwable): Address {
        return Address(Locale.ROOT)
    }
}

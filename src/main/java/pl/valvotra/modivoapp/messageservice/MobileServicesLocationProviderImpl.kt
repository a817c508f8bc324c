/*
 * Gives the device location as a Maybe, based on GmsLocationUtil's current address, when Play
 * services are available. Otherwise the Maybe completes empty. A lookup error becomes a blank
 * address, so the Maybe emits a Location without coordinates instead of failing.
 */
package pl.valvotra.modivoapp.messageservice

import android.content.Context
import android.location.Address
import android.location.Location

import io.reactivex.Maybe

import java.util.Locale

import pl.valvotra.mobile.utils.GmsLocationUtil
import pl.valvotra.mobile.utils.MobileServicesLocationProvider

class MobileServicesLocationProviderImpl(private val appContext: Context): MobileServicesLocationProvider {

    override fun getLocation(): Maybe<Location?> {
        return if (GmsUtil.isGmsAvailable(appContext)) {
             GmsLocationUtil.getCurrentAddress(appContext)
                    .onErrorReturn { emptyAddressOnError(it) }
                    .map { addressToLocation(it) }
        } else {
            Maybe.empty()
        }
    }

    private fun emptyAddressOnError(throwable: Throwable): Address = Address(Locale.ROOT)

    /**
     * Latitude and longitude stay at 0.0 when the address lacks them. For example, the Locale.ROOT
     * fallback address yields a Location at 0.0, 0.0.
     */
    private fun addressToLocation(address: Address) = Location("")
            .apply {
                if (address.hasLatitude()) latitude = address.latitude
                if (address.hasLongitude()) longitude = address.longitude
            }
}

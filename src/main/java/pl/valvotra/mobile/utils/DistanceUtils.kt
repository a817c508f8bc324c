/*
 * Measures the straight-line distance between two coordinates with Android's Location, in whole
 * metres, and turns a metre count into a short label in km or m.
 */
package pl.valvotra.mobile.utils

import android.location.Location
import pl.valvotra.domain.model.coord.CoordinatePoint

class DistanceUtils {
    companion object {
        fun distanceBetween(coordinatePoint1: CoordinatePoint, coordinatePoint2: CoordinatePoint): Int {
            // The provider names are only labels; the latitude and longitude alone drive
            // distanceTo.
            val startLoc = Location("start").apply {
                latitude = coordinatePoint1.latitude
                longitude = coordinatePoint1.longitude
            }
            val endLoc = Location("end").apply {
                latitude = coordinatePoint2.latitude
                longitude = coordinatePoint2.longitude
            }
            // distanceTo gives float metres, and toInt truncates, so 99.9 becomes 99.
            return startLoc.distanceTo(endLoc).toInt()
        }

        fun formatDistance(distanceInMeters: Int): String {
            // 1000 and above shows kilometres to two decimals, e.g. 1500 gives "1.50km" and 999
            // gives "999m". String.format uses the default locale, so the separator may be a
            // comma.
            return if (distanceInMeters >= 1000) {
                return String.format("%.2fkm", distanceInMeters / 1000.0)
            } else {
                return String.format("%dm", distanceInMeters)
            }
        }
    }
}

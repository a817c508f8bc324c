/*
 * Supplies fixed latitude and longitude map centers keyed by two-letter codes, with Point bundling
 * a coordinate and a zoom level. The table lives in the companion object, so it can be read
 * without an instance of the use case.
 */
package pl.valvotra.domain.usecase.basket.delivery

import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase

class GetCenterMapLatLonUseCase(
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase
) {

    /**
     * Plain holder of a coordinate and a zoom level; zoom falls back to 20 when it is not given,
     * as in every table entry.
     */
    class Point(
        val lat: Double,
        val lon: Double,
        val zoom: Float = 20f
    )

    companion object {
        /**
         * The "pl" entry reuses this object, so the table and direct readers of centerPoint share
         * one Point.
         */
        val centerPoint = Point(51.919438, 19.145136)
        /**
         * A key absent from this map yields null, so callers need their own fallback, for example
         * centerPoint.
         */
        val countryCenters = hashMapOf(
            "pl" to centerPoint,
            "cs" to Point(49.817492, 15.472962),
            "sk" to Point(48.669026, 19.699024),
            "ro" to Point(45.943161, 24.96676),
            "hu" to Point(47.162494, 19.503304),
            "ua" to Point(48.379433, 31.16558),
            "ru" to Point(61.524010, 105.318756),
            "bg" to Point(42.733883, 25.485830),
            "de" to Point(51.165691, 10.451526),
            "en" to Point(55.378051, -3.435973),
            "lt" to Point(55.169438, 23.881275),
            "gr" to Point(39.074208, 21.824312),
            "se" to Point(60.128161, 18.643501),
            "it" to Point(41.871940, 12.567380),
            "es" to Point(40.463667, -3.749220),
            "fr" to Point(46.227638, 2.213749)
        )
    }
}

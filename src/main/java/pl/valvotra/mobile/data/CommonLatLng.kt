/*
 * Holds a latitude and longitude as plain doubles.
 */
package pl.valvotra.mobile.data

data class CommonLatLng(
    val latitude: Double,
    val longitude: Double,
)

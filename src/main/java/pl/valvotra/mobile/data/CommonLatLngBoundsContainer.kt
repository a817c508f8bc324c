/*
 * Abstraction for a region test: reports whether a coordinate lies inside it.
 */
package pl.valvotra.mobile.data

interface CommonLatLngBoundsContainer {
    fun contains(latLng: CommonLatLng): Boolean
}

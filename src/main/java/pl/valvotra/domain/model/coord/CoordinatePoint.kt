/*
 * Immutable latitude and longitude pair as doubles, compared by value as a data class.
 */
package pl.valvotra.domain.model.coord

data class CoordinatePoint(
    val latitude: Double,
    val longitude: Double
)

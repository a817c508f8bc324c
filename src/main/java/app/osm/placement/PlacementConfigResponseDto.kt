/*
 * Models the placement config response: optional content plus an optional impression URL read from
 * the impression_url key.
 */
package app.osm.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PlacementConfigResponseDtoSerializer::class)
data class PlacementConfigResponseDto(
    val content: PlacementConfigContent? = null,
    @SerialName("impression_url")
    val impressionUrl: String? = null
)

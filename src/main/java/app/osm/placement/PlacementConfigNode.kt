/*
 * Describes one placement node as six optional strings, each null when the input leaves it out.
 */
package app.osm.placement

import kotlinx.serialization.Serializable

@Serializable(with = PlacementConfigNodeSerializer::class)
data class PlacementConfigNode(
    val type: String? = null,
    val name: String? = null,
    val value: String? = null,
    val label: String? = null,
    val url: String? = null,
    val alt: String? = null
)

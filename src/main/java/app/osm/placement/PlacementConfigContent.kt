/*
 * Wraps an optional list of placement nodes; its companion keeps the one list serializer, built
 * from the node serializer, that the content serializer fetches at index 0.
 */
package app.osm.placement

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PlacementConfigContentSerializer::class)
data class PlacementConfigContent(
    val nodes: List<PlacementConfigNode>? = null
) {
    companion object {
        // Element serializers, indexed by element position
        private val childSerializers: Array<KSerializer<List<PlacementConfigNode>>> =
            arrayOf(ListSerializer(PlacementConfigNodeSerializer))

        fun nodesSerializers(): Array<KSerializer<List<PlacementConfigNode>>> = childSerializers
    }
}

/*
 * Places three lists of measured children for the split layout: start children at the left edge,
 * end children against the right edge, and center children from x zero, each at its own vertical
 * offset.
 */
package app.ui.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class PlaceChildrenLambda(
    private val startChildren: List<Placeable>,
    private val endChildren: List<Placeable>,
    private val centerChildren: List<Placeable>,
    private val startOffset: Int,
    private val measureScope: Constraints,
    private val endOffset: Int,
    private val centerOffset: Int,
    private val bottomOffset: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Only the y coordinate varies here: startOffset is a vertical centering offset, and the x
        // position is always 0.
        startChildren.forEach { with(scope) { it.placeRelative(0, startOffset) } }
        // End children are placed flush with the right edge
        endChildren.forEach { with(scope) { it.placeRelative(measureScope.maxWidth - endOffset, centerOffset) } }

        // The horizontal inset of center children comes from padding inside their content, not
        // from this placement.
        centerChildren.forEach { with(scope) { it.placeRelative(0, bottomOffset) } }
    }
}

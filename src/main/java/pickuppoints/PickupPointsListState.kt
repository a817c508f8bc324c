/*
 * Holds the pickup points for the list, which may be null, together with its visibility flag.
 */
package pickuppoints

import qt.PickupPointItem

data class PickupPointsListState(
    val pointsList: List<PickupPointItem>?,
    val showPointsList: Boolean
)

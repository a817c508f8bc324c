package app.pickuppoints.ui

import app.map.ui.StateHolder
import pickuppoints.PickupPointsScreenState
import kotlinx.coroutines.CoroutineScope

// Moves the map position to the screen state's initial coordinates, if any.
class UpdatePositionSuspend(
    val state: PickupPointsScreenState,
    val positionHolder: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Without initial coordinates nothing is updated and the map keeps its current position.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.initialCoordinates?.let { coords ->
            positionHolder.updatePosition(coords)
        }
    }
}

/*
 * Fetches images for all ids at once in the caller's scope, waits for every result, drops nulls
 * and turns the remaining pairs into a map.
 */
package app.pickup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllPickupPoints(
    private val pointIds: Set<String>,
    private val viewModel: PickupPointsViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) =
        pointIds
            .map { pointId ->
                scope.async {
                    FetchPickupPoint(viewModel, pointId).invoke()
                }
            }
            .awaitAll()
            .filterNotNull()
            .toMap()
}

/*
 * Fetches one point's image by delegating to the view model.
 */
package app.pickup

class FetchPickupPoint(
    private val viewModel: PickupPointsViewModel,
    private val pointId: String,
) {

    suspend operator fun invoke() = viewModel.fetchPointImage(pointId)
}

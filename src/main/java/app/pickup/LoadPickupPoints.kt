/*
 * Loads the pickup points screen. It sets the initial map position, fetches delivery points and
 * downloads their logo images on the IO dispatcher. It then builds pickup points, starts rendering
 * them and publishes the final state. The state is first replaced with a fresh one, then with a
 * copy that adds the delivery points and images. A preselected point from the screen arguments is
 * reselected last.
 */
package app.pickup

import com.valvotra.modivoapp.android.map.model.Coordinates
import common.launchSafely
import formatting.formatPointAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logo.LogoImage
import logo.PointLogo
import map.BoundsPosition
import map.CenterPosition
import points.PickupPoint
import pickuppoints.PickupPointsScreenState

class LoadPickupPoints(private val viewModel: PickupPointsViewModel) {

    suspend operator fun invoke() {
        val screenArgs = viewModel.screenArgs
        val config = viewModel.selectedMarketUseCase.repository.getConfig()
        val mapConfig = config.mapConfig
        val coordinates = screenArgs.coordinates
        // Given coordinates centre the map on them. Otherwise it shows bounds around the
        // configured center.
        val initialCoordinates = if (coordinates != null) {
            CenterPosition(Coordinates(coordinates.latitude, coordinates.longitude))
        } else {
            // Without given coordinates, show the configured area around its center
            val center = mapConfig.center
            // For example, center 52,21 with spans 2 and 4 gives corners 51,19 and 53,23.
            BoundsPosition(
                Coordinates(center.latitude - mapConfig.latitudeSpan / 2, center.longitude - mapConfig.longitudeSpan / 2),
                Coordinates(mapConfig.latitudeSpan / 2 + center.latitude, mapConfig.longitudeSpan / 2 + center.longitude),
            )
        }
        // Replaces the whole state, so fields from any earlier state, such as a dialog, are
        // dropped.
        viewModel.mainState.value = PickupPointsScreenState(
            initialCoordinates = initialCoordinates,
            pointName = screenArgs.pointName,
            selectedPoint = screenArgs.selectedPoint,
        )

        val deliveryPointsResponse = viewModel.deliveryPointsUseCase.repository.getDeliveryPoints(screenArgs.deliveryMethod)
        val state = viewModel.mainState.value.copy(deliveryPoints = deliveryPointsResponse)
        val items = state.deliveryPoints?.let { state.toPointItems(it.points) } ?: emptyList()
        // Light and dark logo URLs go into a set so each URL is fetched once. These URLs are the
        // ids handed to FetchAllPickupPoints.
        val logoUrls = items
            .map { item -> arrayOf(item.logo?.light?.url, item.logo?.dark?.url).filterNotNull() }
            .flatten()
            .toSet()
        val pointImages = withContext(Dispatchers.IO) {
            FetchAllPickupPoints(logoUrls, viewModel).invoke(this)
        }
        val newState = state.copy(pointImages = pointImages)

        val pointName = screenArgs.pointName
        val pickupPoints = deliveryPointsResponse.points.mapNotNull { point ->
            val logo = deliveryPointsResponse.carrier.logo
            val pointLogo = if (logo != null) {
                PointLogo(LogoImage(logo.lightUrl, null), LogoImage(logo.darkUrl, null))
            } else {
                null
            }
            // An exception while building one point drops only that point and doesn't abort the
            // whole load.
            try {
                PickupPoint(
                    point.id,
                    point.name ?: "$pointName ${point.id.value}",
                    formatPointAddress(point, false),
                    formatPointAddress(point, true),
                    pointLogo,
                    point.additionalInfo,
                    Coordinates(point.latitude.toDouble(), point.longitude.toDouble()),
                )
            } catch (e: Exception) {
                null
            }
        }
        viewModel.pickupPoints = pickupPoints
        viewModel.visiblePickupPoints = null
        viewModel.deliveryPoints = deliveryPointsResponse.points
        // The point fields are assigned before this launch, and the launch is not awaited. The
        // last argument is an empty lambda.
        viewModel.launchSafely(Dispatchers.IO, { RenderPickupPoints(viewModel).invoke() }, {})
        viewModel.mainState.value = newState

        // The selected point is matched by id against items rebuilt from the current state. It is
        // selected only if such an item exists.
        val selectedPoint = viewModel.mainState.value.selectedPoint
        if (selectedPoint != null) {
            val currentState = viewModel.mainState.value
            val currentItems = currentState.deliveryPoints?.let { currentState.toPointItems(it.points) } ?: emptyList()
            val selectedItem = currentItems.firstOrNull { it.id == selectedPoint.id }
            if (selectedItem != null) {
                viewModel.selectPoint(selectedItem.id)
            }
        }
    }
}

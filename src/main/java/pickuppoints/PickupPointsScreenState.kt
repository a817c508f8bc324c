/*
 * State of the pickup points map screen. It covers the initial position, point name, points
 * filtered by map position, fetched delivery data, dialog, marker images, and permission and
 * location flags. The secondary constructor starts a screen with no points, no dialog,
 * tryRequestPermission true and the rationale dialog hidden. toPickupPointItems builds list items
 * from delivery points using the pin icons in the fetched delivery data.
 */
package pickuppoints

import com.valvotra.modivoapp.android.map.model.Coordinates
import deliveryoptions.AccountMenuData
import deliveryoptions.DeliveryPoint
import deliveryoptions.UpdateUserAddressContinuation
import qt.PickupPointItem
import t0.GetCmsSimplePageContinuation
import u30.MarkerIcon
import u30.PointLogo
import location.ResolvableExceptionHolder

data class PickupPointsScreenState(
    val initialCoordinates: GetCmsSimplePageContinuation?,
    val pointName: String?,
    val pointsFilteredByMapPosition: List<PickupPointItem>,
    val deliveryPointsResponse: AccountMenuData?,
    val dialogState: PickupPointsDialogState?,
    val showPermissionRationaleDialog: Boolean,
    val selectedPointId: UpdateUserAddressContinuation?,
    val pinsMarkerImages: Map<*, *>?,
    val currentLocation: Coordinates?,
    val currentLocationUpdatedUUID: String?,
    val tryRequestPermission: Boolean,
    val askToTurnOnLocation: ResolvableExceptionHolder?
) {

/**
 * Only the starting position, point name and selected point can be passed in; every other field
 * starts empty, null or at its fixed flag value.
 */
constructor(
    initialCoordinates: GetCmsSimplePageContinuation? = null,
    pointName: String? = null,
    selectedPointId: UpdateUserAddressContinuation? = null,
) : this(
    initialCoordinates = initialCoordinates,
    pointName = pointName,
    pointsFilteredByMapPosition = emptyList(),
    selectedPointId = selectedPointId,
    deliveryPointsResponse = null,
    dialogState = null,
    pinsMarkerImages = null,
    currentLocation = null,
    currentLocationUpdatedUUID = null,
    tryRequestPermission = true,
    askToTurnOnLocation = null,
    showPermissionRationaleDialog = false
)

    /**
     * Returns an empty list whenever deliveryPointsResponse is null, whatever points are passed.
     * Otherwise each point keeps its id value and has its latitude and longitude converted to
     * Double.
     */
    fun toPickupPointItems(points: List<DeliveryPoint>): List<PickupPointItem> {
        // If the delivery method has no pin icons, pointLogo is null for every item. Otherwise all
        // items share the same max and min marker icons.
        return deliveryPointsResponse?.let { menuData ->
            points.map { point ->
                PickupPointItem(
                    id = point.id.value,
                    pointLogo = menuData.deliveryMethod.pinIcons?.let { deliveryMethodData ->
                        PointLogo(
                            maxFormatMarkerIcon = MarkerIcon(
                                icon = deliveryMethodData.maxFormatIcon
                            ),
                            minFormatMarkerIcon = MarkerIcon(
                                icon = deliveryMethodData.minFormatIcon
                            )
                        )
                    },
                    coords = Coordinates(
                        lat = point.latitude.toDouble(),
                        lon = point.longitude.toDouble()
                    )
                )
            }
        }?: emptyList()
    }
}

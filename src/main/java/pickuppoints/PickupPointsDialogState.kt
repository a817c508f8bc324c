/*
 * Dialog content for a single pickup point. It pairs the point's view entity with fixed
 * string-resource labels for the selected title, the opening hours and the select action.
 */
package pickuppoints

import com.valvotra.thesign.resources.Label
import app.dialog2.DialogSlots
import pl.valvotra.modivoapp.R
import pt.PickupPointViewEntity

data class PickupPointsDialogState(
    val pickupPointViewEntity: PickupPointViewEntity
): DialogSlots {
    val selectedTitle = Label(R.string.pickup_points_screen_selected_title)
    val openedHours = Label(R.string.pickup_points_screen_opened_hours)
    val selectThisPoint= Label(R.string.pickup_points_screen_select_this_point)
}

/*
 * Holds the search field style and its current value for the pickup points search.
 */
package pickuppoints

import pa0.SearchStyle
import w2.SearchValue

data class PickupPointsSearchState(
    val searchStyle: SearchStyle,
    val textFieldValue: SearchValue,
)

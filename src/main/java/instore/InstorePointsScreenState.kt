/*
 * Screen state holding the in-store delivery points to display, in list order.
 */
package instore

data class InstorePointsScreenState(
    val points: List<InstorePointViewEntity>,
)

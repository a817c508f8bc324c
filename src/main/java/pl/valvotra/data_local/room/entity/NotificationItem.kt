/*
 * Holds whether notifications are enabled, under an id defaulting to 1.
 */
package pl.valvotra.data_local.room.entity

data class NotificationItem(
    val id: Int = 1,
    val areNotificationEnabled: Boolean
)

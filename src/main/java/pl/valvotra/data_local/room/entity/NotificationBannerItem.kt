/*
 * Holds an appSessionStart number defaulting to 0 and a wasClosed flag defaulting to false.
 */
package pl.valvotra.data_local.room.entity

data class NotificationBannerItem(
    val id: Int = 1,
    val appSessionStart: Int = 0,
    val wasClosed: Boolean = false
)

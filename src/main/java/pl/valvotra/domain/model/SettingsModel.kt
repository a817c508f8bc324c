/*
 * Carries the app version, the website store details and the notification-enabled flag for
 * settings.
 */
package pl.valvotra.domain.model

data class SettingsModel(
    val appVersion: String,
    val store: WebsiteStoreDetails,
    val notificationEnabled: Boolean
)

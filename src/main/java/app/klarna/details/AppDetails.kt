/*
 * Holds an app's name, version and package name, each possibly null.
 */
package app.klarna.details

import kotlinx.serialization.Serializable

@Serializable(with = AppDetailsSerializer::class)
data class AppDetails(
    val name: String?,
    val version: String?,
    val packageName: String?,
)

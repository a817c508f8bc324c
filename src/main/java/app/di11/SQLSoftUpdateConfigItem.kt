/*
 * Immutable record of one soft update configuration row with optional version strings.
 */
package app.di11

data class SQLSoftUpdateConfigItem(
    val id: Long,
    val hardExpirationDate: Long,
    val androidLatestVersion: String?,
    val androidForceUpdateToMinVersion: String?,
    val configVersion: String?,
)

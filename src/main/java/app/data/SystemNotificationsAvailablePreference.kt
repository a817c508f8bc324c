/*
 * Stores whether system notification settings are available as "true" or "false", treating a
 * missing or unreadable value as available.
 */
package app.data

class SystemNotificationsAvailablePreference(
    preferencesRepository: PreferencesRepository
) : BasePreferenceStore(preferencesRepository) {
    override val key = "SYSTEM_NOTIFICATIONS_SETTINGS_AVAILABLE"
    /**
     * Only exact "true" or "false" parse; empty text or anything else, such as "TRUE", gives null.
     */
    override fun parse(value: String): Boolean? = when (value.takeIf { it.isNotEmpty() }) {
        "true" -> true
        "false" -> false
        else -> null
    }

    override fun serialize(value: Boolean): String {
        return value.toString()
    }
    suspend fun readAvailable(): Boolean {
        return getCurrent() ?: true
    }
}

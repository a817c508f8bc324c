/*
 * Stores an AppearanceMode under APPEARANCE_MODE as its enum name.
 */
package app.data

import app.appearance.AppearanceMode

class AppearancePreference(
    preferencesRepository: PreferencesRepository
) : BasePreferenceStore(preferencesRepository) {

    private val key = "APPEARANCE_MODE"

    override fun getKey(): String = key

    override fun serialize(value: Any): String = (value as AppearanceMode).name

    /**
     * valueOf throws IllegalArgumentException if the stored name is no AppearanceMode constant.
     */
    override fun parse(value: String): Any = AppearanceMode.valueOf(value)
}

/*
 * Names the stored preference that holds the default client category id.
 */
package app.data

class DefaultClientCategoryPreference(
    preferencesRepository: PreferencesRepository
) : Preference(preferencesRepository) {
    override val key = "DEFAULT_CLIENT_CATEGORY_ID"
}

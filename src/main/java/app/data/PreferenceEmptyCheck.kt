/*
 * Reports whether a PreferenceKeyEntry built with 0 has no value.
 */
package app.data

class PreferenceEmptyCheck(
    preferencesRepository: PreferencesRepository
) {

    private val delegate = PreferenceKeyEntry(preferencesRepository, 0)

    suspend fun isMissing(): Boolean {
        // true exactly when getCurrent() yields null.
        return delegate.getCurrent() == null
    }
}

/*
 * Drops a key from the shared cache, then from the stored preferences.
 */
package app.data

class RemovePreferenceLambda(
    private val repository: PreferencesRepository,
    private val key: String,
) {
    suspend operator fun invoke() {
        repository.cache.remove(key)
        repository.queries.removePreference(key)
    }
}

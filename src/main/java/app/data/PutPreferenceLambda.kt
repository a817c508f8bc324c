/*
 * Stores the value's toString text in the cache and the database; null becomes the text "null".
 */
package app.data

class PutPreferenceLambda(
    private val repository: PreferencesRepository,
    private val key: String,
    private val value: Any?,
) {
    suspend operator fun invoke() {
        repository.cache[key] = value.toString()
        repository.queries.insertPreference(key, value.toString())
    }
}

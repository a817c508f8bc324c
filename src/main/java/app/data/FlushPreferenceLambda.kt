/*
 * Wraps a preference store so that invoking it suspends until that store's flush returns.
 */
package app.data

class FlushPreferenceLambda<T : Any>(private val preference: BasePreferenceStore<T>) {
    suspend operator fun invoke() {
        preference.flush()
    }
}

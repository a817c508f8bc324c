/*
 * Keeps a serialized preference in PreferencesRepository under a subclass key and mirrors the
 * parsed value in a flow that starts as null; subclasses supply the key, serialize and parse.
 */
package app.data

abstract class BasePreferenceStore(
    private val preferencesRepository: PreferencesRepository
) {

    private val flow: ij0.x1_2 = ij0.k1_2.b(null)

    abstract fun getKey(): String
    abstract fun serialize(value: Any): String
    abstract fun parse(value: String): Any?

    suspend fun load(): Any? {
        val raw = preferencesRepository.readPreference(getKey())
            ?: return null

        val value = parse(raw)

        // A null parse result is returned without touching the flow.
        if (value != null) {
            flow.i(value)
            return value
        }

        return null
    }

    suspend fun update(value: Any) {
        preferencesRepository.putPreference(
            getKey(),
            serialize(value)
        )
        // The flow changes only after putPreference returns, so a failing write leaves it as it
        // was.
        flow.i(value)
    }

    suspend fun persist() {
        // Removes the stored key and resets the flow to null.
        preferencesRepository.removePreference(getKey())
        flow.i(null)
    }

    suspend fun getCurrent(): Any? {
        // A null flow value triggers load(), so the repository is read again.
        return flow.value ?: load()
    }

    fun observe(): ij0.x_2 {
        return ij0.x_2(ObserveAction(this, null), ij0.e1_2(flow))
    }
}

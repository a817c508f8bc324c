/*
 * Converts preference values to and from the strings the base store persists, choosing Long or
 * String handling from the type flag.
 */
package app.data

// type 0 stores Long values, any other type stores String values.
abstract class Preference<Type : Any>(
    preferencesRepository: PreferencesRepository,
    private val type: Int
) : BasePreferenceStore<Type>(preferencesRepository) {
    override fun parse(value: String): Type? {
        return if (type == 0) {
            // An empty or non-numeric string parses to null: "" or "abc" give null, while "42"
            // gives 42L.
            value.takeIf { it.isNotEmpty() }?.toLongOrNull()
        } else {
            value
        } as Type?
    }

    /**
     * The value is cast to match the flag, so a Type that disagrees with it throws
     * ClassCastException here.
     */
    override fun serialize(value: Type): String {
        return if (type == 0) {
            (value as Long).toString()
        } else {
            value as String
        }
    }
}

/*
 * Flattens an app-open record into a key-sorted string map for analytics and wraps that map in an
 * Android Bundle. toFirebaseMap writes the four fixed fields first and counts the non-blank ones,
 * then fills the remaining slots with link parameters. Every value is cut to 99 characters.
 */
package pl.valvotra.domain.analytics.data

import android.os.Bundle
import java.util.SortedMap

data class OpenTrackingEvent(
    val link: String?,
    val launcherAppId: String?,
    val launcherReferrer: String?,
    val linkParametersParsedBy: String?,
    val linkParameters: Map<String, String>?
) {
    /**
     * Returns true only when a non-blank value was stored. A null or blank value adds nothing and
     * leaves the counter unchanged.
     */
    private fun putIfNotBlank(map: MutableMap<String, String>, name: String, value: String?): Boolean =
        value
            ?.takeIf { it.isNotBlank() }
            ?.let { map[name] = it }
            .let {
                if (it == null) {
                    return false
                }

                return true
            }

    /**
     * Values longer than 99 characters keep their first 99 characters, and keys are never
     * truncated.
     */
    private fun truncateValue(value: String) = value.take(99)

    fun toBundle(): Bundle {
        val map = this.toFirebaseMap()
        val bundle = Bundle()

        map.forEach { (key, value) -> bundle.putString(key, value) }

        return bundle
    }

    fun toFirebaseMap(): SortedMap<String, String> {
        val map = hashMapOf<String, String>()
        var counter = 0

        /**
         * Ensures that always first 4 fields and counter will be populated.
         * Limit is 25 fields in total so, if more will be present, only first 25 will be populated.
         */
        val incrementIfTrue = { added: Boolean -> if (added) counter++ }

        incrementIfTrue(putIfNotBlank(map, "launcher_app_id", launcherAppId?.let(::truncateValue)))
        incrementIfTrue(putIfNotBlank(map, "launcher_referrer", launcherReferrer?.let(::truncateValue)))
        incrementIfTrue(putIfNotBlank(map, "link", link?.let(::truncateValue)))
        incrementIfTrue(putIfNotBlank(map, "link_parameters_parsed_by", linkParametersParsedBy?.let(::truncateValue)))

        // Reserved and blank entries are dropped before take, so they use no slots. For example,
        // with three fixed fields set, counter is 3, so at most 22 parameters fit, giving 25
        // entries.
        linkParameters
            ?.entries
            ?.filter { !reservedParameterKeys.contains(it.key) && it.key.isNotBlank() && it.value.isNotBlank() }
            ?.take(25 - counter)
            ?.forEach { map[it.key] = truncateValue(it.value) }

        // Sorting by key gives a fixed order regardless of HashMap iteration order.
        return map.toSortedMap(compareBy { it })
    }

    companion object {
    }
}

/*
 * Maps a filter code to a FilterConditionType, whose value field holds the lowercase condition
 * string, such as "in" or "begins".
 */
package pl.valvotra.domain.repository.api

interface FilterConditionTypeResolver {
    fun resolveConditionType(code: String): FilterConditionType

    enum class FilterConditionType(val value: String) {
        IN("in"),
        BEGINS("begins")
    }
}

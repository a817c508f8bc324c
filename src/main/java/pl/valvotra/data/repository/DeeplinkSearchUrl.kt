/*
 * Turns parsed deeplink categories and filters into a category path and a flat map of query
 * parameters, both computed once at construction. getFilterType sorts each filter entry. A range
 * entry yields up to two parameters, one for its range and one for a discount lower bound. Any
 * other entry yields one indexed "in" parameter per value.
 */
package pl.valvotra.data.repository

data class DeeplinkSearchUrl(val categories: List<String>, val filters: Map<String, List<String>>) {
    /**
     * Joined with slashes, or null when the result is blank; e.g. [a, b] gives "a/b", while [] or
     * [""] gives null.
     */
    val categoriesPath: String? = categories.joinToString("/").takeIf { it.isNotBlank() }
    /**
     * toMap keeps the last pair for a repeated key, so a later range entry's discount parameter
     * replaces an earlier one.
     */
    val queryParams: Map<String, String> = filters.map { buildFilterParams(it) }.flatMap { it }.toMap()

    private fun buildFilterParams(filterEntry: Map.Entry<String, List<String>>): List<Pair<String, String>> {
        return when (getFilterType(filterEntry.value)) {
            FilterType.RANGE -> listOfNotNull(
                buildRangeParam(filterEntry),
                buildDiscountRangeParam(filterEntry),
            )
            // The first value gets an empty index; e.g. color to [red, blue] gives
            // filters[color][in][]=red and filters[color][in][1]=blue.
            FilterType.MULTISELECT -> filterEntry.value.mapIndexed { index, value ->
                val iString = if (index > 0) index.toString() else ""
                "filters[${filterEntry.key}][in][${iString}]" to value
            }
        }
    }

    private fun buildRangeParam(filterEntry: Map.Entry<String, List<String>>): Pair<String, String>? {
        val (min, max) = parseRangeValues(filterEntry.value) ?: return null
        return "filters[${filterEntry.key}][range]" to "$min-$max"
    }

    private fun buildDiscountRangeParam(filterEntry: Map.Entry<String, List<String>>): Pair<String, String>? {
        val min = parseDiscountLimit(filterEntry.value) ?: return null
        return "filters[${DISCOUNT_KEY}][range]" to "$min-"
    }

    /**
     * Needs exactly four values starting with ~r and a positive fourth value; e.g. [~r, 10, 50,
     * 20] yields the discount parameter "20-".
     */
    private fun parseDiscountLimit(filterValues: List<String>): Int? = when {
        filterValues.size != 4 || filterValues[0] != "~r" -> null
        else -> filterValues[3].toIntOrNull()?.takeIf { it > 0 }
    }

    /**
     * Needs min above zero and max above min; e.g. [~r, 10, 50] gives "10-50", while [~r, 50, 10]
     * or [~r, 0, 50] gives null and no range parameter.
     */
    private fun parseRangeValues(filterValues: List<String>): Pair<Int, Int>? = when {
        filterValues.size < 3 || filterValues[0] != "~r" -> null
        else -> {
            val min = filterValues[1].toIntOrNull()?.takeIf { it > 0 } ?: return null
            val max = filterValues[2].toIntOrNull()?.takeIf { it > min } ?: return null
            min to max
        }
    }

    // A first value of "~r" marks a range filter
    private fun getFilterType(filterValues: List<String>): FilterType = when {
        filterValues.firstOrNull() == "~r" -> FilterType.RANGE
        else -> FilterType.MULTISELECT
    }

    private enum class FilterType { RANGE, MULTISELECT }

    private companion object {
        const val DISCOUNT_KEY = "discount"
    }
}

/*
 * Wraps a list of FilterModels, or a single one, into a FilterModelMap keyed by position.
 */
package pl.valvotra.mobile.data.filter

fun List<FilterModel?>?.toFilterModelMap() =
    if (isNullOrEmpty()) {
        null
    } else {
        // Nulls are dropped before indexing, so [a, null, b] gives keys "0" and "1".
        FilterModelMap(
            filterNotNull()
                .mapIndexed { index, filterModel -> index.toString() to filterModel }
                .toMap()
                .toMutableMap()
        )
    }

fun FilterModel?.toSingleFilterModelMap() =
    if (this == null) {
        null
    } else {
        FilterModelMap(mutableMapOf("0" to this))
    }

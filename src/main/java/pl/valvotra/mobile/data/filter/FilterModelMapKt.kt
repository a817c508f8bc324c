package pl.valvotra.mobile.data.filter

/**
 * Null or empty input gives null. Null models are dropped before indexing, so keys stay
 * contiguous; for example [a, null, b] becomes "0"→a and "1"→b.
 */
fun toFilterModelMap(filterModels: List<FilterModel?>?) =
    if (filterModels.isNullOrEmpty()) {
        null
    } else {
        FilterModelMap(
            filterModels
                .filterNotNull()
                .mapIndexed { index, filterModel -> index.toString() to filterModel }
                .toMap()
                .toMutableMap()
        )
    }

fun toSingleFilterModelMap(filterModel: FilterModel?) =
    if (filterModel == null) {
        null
    } else {
        FilterModelMap(mutableMapOf("0" to filterModel))
    }

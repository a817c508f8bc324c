/*
 * Turns a SizeTableModel into columns keyed by header type. Size labels go under a key built from
 * sizeHeaderLabel, and each briefInfo value goes under a key built from its descriptionKey, in
 * size-model order.
 */
package pl.valvotra.mobile.data.size

fun SizeTableModel.toHeaderValuesMap(): Map<SizeTableHeaderType, List<String>> {
    val mutableSizeValues = mutableListOf<String>()
    val map = mutableMapOf<SizeTableHeaderType, List<String>>()
    val sizeType = SizeTableHeaderSize(sizeHeaderLabel)
    map[sizeType] = mutableSizeValues
    this.sizeSelectionModels.forEach { sizeSelectionModel ->
        mutableSizeValues.add(sizeSelectionModel.sizeLabel)
        sizeSelectionModel.briefInfo.forEach {
            // Copies the existing column, appends the value and stores an immutable copy. If two
            // sizes both have key "waist" with values 30 and 32, the column becomes [30, 32].
            map[it.toSizeTableHeaderValue()] = map[it.toSizeTableHeaderValue()]?.toMutableList()
                .apply { this?.add(it.descriptionSizeValue) }?.toList()
                ?: listOf(it.descriptionSizeValue)
        }
    }
    map[sizeType] = mutableSizeValues
    // The returned map is a copy, but the size-label column inside it is still the same list
    // object.
    return map.toMap()
}

private fun SizeSelectionInfo.toSizeTableHeaderValue() = SizeTableHeaderValue(this.descriptionKey)

/*
 * Like SizeSelectionModel, but with size types as plain strings, no info text and no selection
 * flag.
 */
package pl.valvotra.domain.model.size

data class SizeTableValuesModel(
    val id: Int,
    val relatedSizeTypes: List<List<String>>,
    val briefInfo: List<SizeSelectionInfo>,
    val sizeLabel: String
)

/*
 * Aggregates a size table: availability flag, size type names, selectable size options and header
 * label, plus optional description, image and measurement info.
 */
package pl.valvotra.domain.model.size

data class SizeTableModel(
    val isProductAvailable: Boolean,
    val description: String?,
    val sizeTypes: List<String>,
    val sizeSelectionModels: List<SizeSelectionModel>,
    val image: String?,
    val sizeHeaderLabel: String,
    val measureInfo: MeasureInfo?
)

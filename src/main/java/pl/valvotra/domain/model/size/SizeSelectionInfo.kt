/*
 * Three description strings of a size selection; equality compares all three.
 */
package pl.valvotra.domain.model.size

data class SizeSelectionInfo(
    val descriptionKey: String,
    val descriptionSizeValue: String,
    val descriptionValue: String
)

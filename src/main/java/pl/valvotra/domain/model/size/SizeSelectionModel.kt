/*
 * A selectable size option; isSelected is mutable and also part of equals and hashCode, so
 * toggling it changes equality.
 */
package pl.valvotra.domain.model.size

data class SizeSelectionModel(
    val id: Int,
    val relatedTypeValues: List<List<SizeType>>,
    val info: String?,
    val briefInfo: List<SizeSelectionInfo>,
    var isSelected: Boolean,
    val sizeLabel: String
)

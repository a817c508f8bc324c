/*
 * Pairs a list of type labels with size table rows and optional measurement info.
 */
package pl.valvotra.domain.model.size

data class SizeTableValuesModelWithTypes(
    val types: List<String>,
    val sizeTableValuesModels: List<SizeTableValuesModel>,
    val measureInfo: MeasureInfo?
)

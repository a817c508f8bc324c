/*
 * Turns a product's detail parameters into the rows of the product descriptions dialog. Rows for
 * the main descriptions group come first, followed by an optional header and rows for the
 * secondary group, and the list is stored in dialogData before loading is cleared. buildLineItems
 * walks the main group and emits either one "key: value" row or a key row followed by one row per
 * value. It places spacers according to the row before. formatValue adds a unit suffix, and each
 * row class is drawn by its own list delegate.
 */
package pl.valvotra.mobile.ui.product.description

import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.domain.model.ProductDetailsParameterUnit
import pl.valvotra.mobile.data.product.ProductDetailsParameterParcel
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsDialogData
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItem
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemHeader
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemSpacer
import pl.valvotra.mobile.ui.product.description.data.ProductDescriptionsLineItemText

class ProductDescriptionsViewModelImpl : ProductDescriptionsViewModel() {

    override fun loadParameters(parameters: ProductDescriptionsDialogParameters) {
        val lineItems = mutableListOf<ProductDescriptionsLineItem>()
        lineItems.addAll(buildLineItems(parameters.detailsParameters, parameters.descriptionsGroup))

        // The label of the first parameter in the secondary group is the header; no header is
        // added when that parameter has a null groupLabel.
        val headerData = parameters.detailsParameters.firstOrNull { it.group == parameters.secondaryDescriptionsGroup }
        headerData?.groupLabel?.let { lineItems += ProductDescriptionsLineItemHeader(it) }
        // Secondary rows are always single "key: value" lines with no spacers, even for parameters
        // that carry several values.
        if (parameters.secondaryDescriptionsGroup != null) {
            val headerItems = parameters.detailsParameters
                .filter { it.group == parameters.secondaryDescriptionsGroup }
                .map {
                    ProductDescriptionsLineItemText(
                        text = "${it.key}: ${formatValue(it)}",
                        textToBold = "${it.key}:",
                        startIconUrl = null
                    )
                }
            lineItems.addAll(headerItems)
        }
        // The rows are published before loading is switched off, so the list is already filled
        // when the loading state ends.
        dialogData.value = ProductDescriptionsDialogData(lineItems)
        loading.value = false
    }

    /**
     * Example: A (unit MILLIMETER, value "5"), then B with two values, the first having an image,
     * then C. This gives "A: 5 mm", a spacer, "B:", the icon row, the dotted row, a spacer, then
     * C's row.
     */
    fun buildLineItems(
        parameters: List<ProductDetailsParameterParcel>,
        descriptionsGroup: ProductDetailsParameterGroup
    ): List<ProductDescriptionsLineItem> {
        val descriptionLines = mutableListOf<ProductDescriptionsLineItem>()

        parameters
            .filter { it.group == descriptionsGroup }
            .forEach { params ->
                if (params.values != null && params.values.size > 1) {
                    // A spacer is added after any text row, so a multi-value block is separated
                    // from what precedes it; none is added at the start of the list.
                    spacerAfterText(descriptionLines)?.let { descriptionLines.add(it) }
                    descriptionLines.addAll(createMultiValueLines(params))
                } else {
                    // A spacer is added only after a dotted row, i.e. after a value without an
                    // image, so consecutive single lines stay together.
                    spacerAfterDotText(descriptionLines)?.let { descriptionLines.add(it) }
                    descriptionLines += createTextLine(params)
                }
            }

        return descriptionLines
    }

    fun createTextLine(parameter: ProductDetailsParameterParcel) =
        ProductDescriptionsLineItemText(
            text = "${parameter.key}: ${formatValue(parameter)}",
            textToBold = "${parameter.key}:",
            startIconUrl = null
        )

    fun createMultiValueLines(parameter: ProductDetailsParameterParcel): List<ProductDescriptionsLineItem> = listOf(
        ProductDescriptionsLineItemText(
            text = "${parameter.key}:",
            textToBold = "${parameter.key}:",
            startIconUrl = null
        )
    ) + parameter.getValueParameters()

    fun spacerAfterText(descriptionLines: List<ProductDescriptionsLineItem>) =
        when (descriptionLines.lastOrNull()) {
            is ProductDescriptionsLineItemText -> ProductDescriptionsLineItemSpacer()
            else -> null
        }

    fun spacerAfterDotText(descriptionLines: List<ProductDescriptionsLineItem>) =
        when (val previous = descriptionLines.lastOrNull()) {
            is ProductDescriptionsLineItemText -> if (previous.showDot) ProductDescriptionsLineItemSpacer() else null
            else -> null
        }

    /**
     * Each value gets a dot only when it has no image, so each row shows either an icon or a dot;
     * null values give no rows.
     */
    private fun ProductDetailsParameterParcel.getValueParameters(): List<ProductDescriptionsLineItemText> {
        return values.orEmpty().map {
            ProductDescriptionsLineItemText(
                text = it.label,
                textToBold = null,
                startIconUrl = it.imageUrl,
                showDot = it.imageUrl == null
            )
        }
    }

    /**
     * For example, value "12" with CENTIMETER gives "12 cm", while NONE returns the value
     * unchanged.
     */
    fun formatValue(parameter: ProductDetailsParameterParcel) = when (parameter.unit) {
        ProductDetailsParameterUnit.NONE -> parameter.value
        ProductDetailsParameterUnit.MILLIMETER -> "${parameter.value} mm"
        ProductDetailsParameterUnit.CENTIMETER -> "${parameter.value} cm"
        ProductDetailsParameterUnit.GRAM -> "${parameter.value} g"
    }
}

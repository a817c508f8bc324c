/*
 * Maps an eco-friendly flag in a search response to an EcoFriendlyLabel. The label exists only
 * when the value's code equals FILLED_LABEL_CODE, and any other or missing code gives null.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute
import pl.valvotra.domain.model.EcoFriendlyLabel

private const val FILLED_LABEL_CODE = "tak"
private const val FALLBACK_LABEL_TEXT = "Eco friendly"

data class EcoFriendlyLabelResponse(
    val value: EcoFriendlyLabelResponseValue?
) {
    data class EcoFriendlyLabelResponseValue(
        val code: String,
        val url: String,
        val label: String,
        val values: Map<String, Any?>?
    )

    fun getLabel(valueAttribute: SearchAttribute?): EcoFriendlyLabel? {
        return if (value?.code == FILLED_LABEL_CODE) {
            // A null attribute, a null label or an empty label falls back to FALLBACK_LABEL_TEXT.
            EcoFriendlyLabel(valueAttribute?.label?.takeIf { it.isNotEmpty() } ?: FALLBACK_LABEL_TEXT)
        } else null
    }
}

/*
 * Turns a locale-keyed action label response into an ActionLabel domain object. getActionLabel
 * picks the entry for the given locale and gives nothing unless the passed attribute is visible.
 * It then reads the background color, text and text color from the nested values map, each also
 * keyed by locale. It reads them through createTypeSafeValues, so a null inner map counts as empty
 * rather than failing.
 */
package pl.valvotra.data.entity.magentorest.search.product.label

import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute
import pl.valvotra.domain.model.product.ActionLabel

data class ActionLabelResponse(
    val value: Map<String, ActionLabelResponseValue>?
) {

    data class ActionLabelResponseValue(
        val code: String,
        val url: String,
        val label: String,
        val values: Map<String, Map<String, Any?>?>?
    ) {
        // Keeps only the String entries of each inner map
        fun createTypeSafeValues(): Map<String, Map<String, String>> =
            values?.mapValues { value ->
                value.value
                    ?.filterValues { colorValue -> colorValue is String }
                    ?.mapValues { colorValue -> colorValue.value as String }
                    ?: emptyMap()
            } ?: emptyMap()
    }

    fun getActionLabel(localeCode: String, valueAttribute: SearchAttribute?): ActionLabel? {
        // A null response value or a missing locale entry returns null before visibility is even
        // checked.
        return value?.get(localeCode)?.let { actionLabelValue ->
            if (valueAttribute?.visible == true) {

                with(actionLabelValue.createTypeSafeValues()) {
                    val color = this[ACTION_LABEL_BACKGROUND_COLOR_KEY]?.get(localeCode)
                    val labelText = this[ACTION_LABEL_TEXT_KEY]?.get(localeCode)
                    val textColor = this[ACTION_LABEL_TEXT_COLOR_KEY]?.get(localeCode)
                    // A null or empty label text gives no label, while missing colors become empty
                    // strings.
                    if (labelText.isNullOrEmpty()) null else ActionLabel(labelText, color.orEmpty(), textColor.orEmpty())
                }
            } else null
        }
    }

    companion object {
        private const val ACTION_LABEL_BACKGROUND_COLOR_KEY = "label_color"
        private const val ACTION_LABEL_TEXT_COLOR_KEY = "label_text_color"
        private const val ACTION_LABEL_TEXT_KEY = "label_text"
    }
}

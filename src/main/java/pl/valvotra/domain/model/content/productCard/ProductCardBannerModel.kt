package pl.valvotra.domain.model.content.productCard

import pl.valvotra.domain.model.filter.FilterModelApi

/**
 * Colors and texts are nullable; isEmpty looks only at the three texts, so a banner with colors or
 * a filter but no text counts as empty.
 */
data class ProductCardBannerModel(
    val headerText: String?,
    val descriptionText: String?,
    val buttonText: String?,
    val contentTextColor: String?,
    val buttonTextColor: String?,
    val contentBackgroundColor: String?,
    val buttonBackgroundColor: String?,
    val filterModel: FilterModelApi?
) {

    /**
     * True when there is no header, description or button text to show
     */
    fun isEmpty(): Boolean = buttonText == null && headerText == null && descriptionText == null
}

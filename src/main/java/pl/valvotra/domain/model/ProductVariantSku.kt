/*
 * Describes one selectable SKU of a variant, with its store and offer.
 */
package pl.valvotra.domain.model

data class ProductVariantSku(
    val sku: String,
    val text: String = "",
    val isLastSelected: Boolean = false,
    val storeId: String?,
    val storeName: String?,
    val internal: Boolean,
    val offerId: String?
) {
    /**
     * Computed from internal on every read, not stored.
     */
    val sourceLabel: String
        get() = if (internal) {
            "internal"
        } else {
            "external"
        }
}

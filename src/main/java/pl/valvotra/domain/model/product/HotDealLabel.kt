/*
 * Holds texts and colors as plain strings, separately for the label itself and for the product,
 * plus a finish time that may be null.
 */
package pl.valvotra.domain.model.product

data class HotDealLabel(
    val text: String,
    val backgroundColor: String,
    val textColor: String,
    val finishTime: Long?,
    val productText: String,
    val productBackgroundColor: String,
    val productTextColor: String
)

/*
 * Holds an offer id, its color filter, name and availability; only isSelected can change.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.filter.ColorFilter

class ProductColorVariant(
    val offerId: String,
    val color: ColorFilter,
    val name: String,
    val isAvailable: Boolean,
    var isSelected: Boolean
)

/*
 * Two-way mapping between the domain HotDealLabel and HotDealLabelParcel, copying all seven fields
 * by name, so a round trip keeps every field value.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.product.HotDealLabel

fun HotDealLabel.toHotDealLabelParcel(): HotDealLabelParcel {
    return HotDealLabelParcel(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        finishTime = finishTime,
        productText = productText,
        productBackgroundColor = productBackgroundColor,
        productTextColor = productTextColor
    )
}

/**
 * Inverse of toHotDealLabelParcel; the nullable finishTime passes through unchanged.
 */
fun HotDealLabelParcel.toHotDealLabel(): HotDealLabel {
    return HotDealLabel(
        text = text,
        backgroundColor = backgroundColor,
        textColor = textColor,
        finishTime = finishTime,
        productText = productText,
        productBackgroundColor = productBackgroundColor,
        productTextColor = productTextColor
    )
}

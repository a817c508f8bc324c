/*
 * Converts between the domain EcoFriendlyLabel and its Parcelable counterpart by copying the text.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.EcoFriendlyLabel

fun EcoFriendlyLabel.toEcoFriendlyLabelParcel(): EcoFriendlyLabelParcel {
    return EcoFriendlyLabelParcel(text = text)
}

fun EcoFriendlyLabelParcel.toEcoFriendlyLabel(): EcoFriendlyLabel {
    return EcoFriendlyLabel(text = this.text)
}

/*
 * Converts between the domain ActionLabel and its parcelable form by copying the same three fields
 * in each direction.
 */
@file:JvmName("ActionLabelParcelKt")

package pl.valvotra.mobile.data.product

import pl.valvotra.domain.model.product.ActionLabel

fun ActionLabel.toActionLabelParcel() =
    ActionLabelParcel(text = text, backgroundColor = backgroundColor, textColor = textColor)

fun ActionLabelParcel.toActionLabel() =
    ActionLabel(text = text, backgroundColor = backgroundColor, textColor = textColor)

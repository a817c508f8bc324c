/*
 * Holds one opinion row as parcelable data, with a mutable expansion flag that starts collapsed.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOpinionItem(
    val rating: Float,
    val date: String,
    val content: String,
    var isExpanded: Boolean = false
) : Parcelable

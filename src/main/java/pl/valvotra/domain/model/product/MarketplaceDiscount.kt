/*
 * Parcelable discount whose amount and type may both be null, while the currency string is always
 * required.
 */
package pl.valvotra.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketplaceDiscount(
    val amount: Int?,
    val currency: String,
    val type: MarketplaceDiscountType?
) : Parcelable

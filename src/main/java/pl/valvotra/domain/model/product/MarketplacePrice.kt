/*
 * Parcelable price with a required BigDecimal amount and currency string, but a type that may be
 * null.
 */
package pl.valvotra.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class MarketplacePrice(
    val amount: BigDecimal,
    val currency: String,
    val type: MarketplacePriceType?
) : Parcelable

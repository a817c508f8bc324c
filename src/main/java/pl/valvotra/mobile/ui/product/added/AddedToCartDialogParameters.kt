/*
 * Parcelable values describing a product added to the cart, with price as BigDecimal and currency
 * as a separate string.
 */
package pl.valvotra.mobile.ui.product.added

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class AddedToCartDialogParameters(
    val sku: String,
    val brandName: String,
    val productName: String,
    val price: BigDecimal,
    val size: String,
    val color: String,
    val imageUrl: String,
    val currency: String
) : Parcelable

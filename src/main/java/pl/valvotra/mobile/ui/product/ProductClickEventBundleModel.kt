/*
 * Parcelable carrier of product-click fields; only place is optional and defaults to null.
 */
package pl.valvotra.mobile.ui.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductClickEventBundleModel(
    val productId: String,
    val category: String,
    val productName: String,
    val brand: String,
    val price: Double,
    val place: String? = null
) : Parcelable

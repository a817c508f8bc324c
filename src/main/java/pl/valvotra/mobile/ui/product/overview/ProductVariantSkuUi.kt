/*
 * Parcelable UI copy of a product variant SKU, so it can be stored in a Bundle; the store and
 * offer fields are nullable.
 */
package pl.valvotra.mobile.ui.product.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVariantSkuUi(
    val sku: String,
    val text: String,
    val isLastSelected: Boolean,
    val storeId: String?,
    val storeName: String?,
    val internal: Boolean,
    val offerId: String?
) : Parcelable

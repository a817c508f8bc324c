/*
 * Holds a product's sku, name, brand, color and image as a Parcelable, so it can travel in a
 * Bundle or Intent.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductRatingsInfoModel(
    val sku: String,
    val name: String,
    val brand: String,
    val color: String,
    val image: String
) : Parcelable

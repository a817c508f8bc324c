/*
 * Carries the ratings sheet's arguments: the rating and count for the header, the product info for
 * loading and navigation, and the analytics model. It is parcelable so it can travel in the
 * arguments and in saved state.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valvotra.mobile.ui.product.ProductClickEventBundleModel

@Parcelize
data class ProductRatingsDialogParameters(
    val rating: Float,
    val opinionsQuantity: Int,
    val productRatingsInfoModel: ProductRatingsInfoModel,
    val productClickEventBundleModel: ProductClickEventBundleModel
) : Parcelable

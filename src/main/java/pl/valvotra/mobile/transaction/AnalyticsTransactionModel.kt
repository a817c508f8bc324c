/*
 * Parcelable purchase record read by AppsFlyerAnalyticsManager.logPurchase, where each per-product
 * field is a separate list of strings that is either comma-joined or sent as a list.
 */
package pl.valvotra.mobile.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsTransactionModel(
    val coupon: String?,
    val currency: String,
    val totalValue: Float,
    val shipping: Float,
    val transactionId: String,
    val productIds: List<String>,
    val productPrices: List<String>,
    val productQuantities: List<String>,
    val productPromoIds: List<String>,
    val productPromoNames: List<String>,
    val productLocations: List<String>
) : Parcelable

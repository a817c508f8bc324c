/*
 * Pairs a Firebase event model with an analytics transaction model so both travel together as one
 * value.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.mobile.transaction.AnalyticsTransactionModel
import pl.valvotra.mobile.transaction.FirebaseEventModel

data class LogTransactionEventData(
    val firebaseEventModel: FirebaseEventModel,
    val analyticsTransactionModel: AnalyticsTransactionModel,
)

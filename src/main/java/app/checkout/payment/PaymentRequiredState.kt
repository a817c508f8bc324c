/*
 * A BaseState that carries the amount still to pay as an AppFormatConfig.
 */
package app.checkout.payment

import format.AppFormatConfig

data class PaymentRequiredState(val amountToPay: AppFormatConfig) : BaseState()

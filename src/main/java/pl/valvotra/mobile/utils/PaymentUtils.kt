/*
 * Stateless payment-method helpers kept in a companion object. They classify a PaymentMethodType:
 * standard means anything except PayPo and PayPal, and repayable means PayU, card or BLIK. They
 * also map each type to an optional description string and a row height dimension, and return an
 * option's display label.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.cart.PaymentOptionItem

class PaymentUtils {
    companion object {
        /**
         * OTHER and every other type count as standard; only PAYPO and PAYPAL are excluded.
         */
        fun isStandardPaymentMethod(paymentMethodType: PaymentMethodType): Boolean {
            return paymentMethodType != PaymentMethodType.PAYPO &&
                paymentMethodType != PaymentMethodType.PAYPAL
        }

        /**
         * Only the online payments (PayU, card, BLIK) can be paid again after a failed order.
         */
        fun isRepaymentAvailable(paymentMethodType: PaymentMethodType): Boolean =
            paymentMethodType == PaymentMethodType.PAYU ||
                paymentMethodType == PaymentMethodType.CARD ||
                paymentMethodType == PaymentMethodType.BLIK

        /**
         * Only PAYU and BANK_TRANSFER have a description; every other type returns null.
         */
        @Suppress("ComplexMethod")
        fun getPaymentMethodDescription(
            context: Context,
            type: PaymentMethodType,
        ): String? {
            return when (type) {
                PaymentMethodType.BLIK -> null
                PaymentMethodType.PAYU -> context.getString(R.string.payment_payu_description)
                PaymentMethodType.CARD -> null
                PaymentMethodType.CASH_ON_DELIVERY -> null
                PaymentMethodType.BANK_TRANSFER -> context.getString(R.string.payment_bank_transfer_description)
                PaymentMethodType.PAYPAL -> null
                PaymentMethodType.CASH_ON_DELIVERY_IN_STORE -> null
                PaymentMethodType.PAYPO -> null
                PaymentMethodType.OTHER -> null
            }
        }

        /**
         * Every type uses payment_method_height except BANK_TRANSFER, which has its own dimension;
         * the exhaustive when forces a choice for any new enum constant.
         */
        @Suppress("ComplexMethod")
        fun getPaymentMethodHeight(
            context: Context,
            type: PaymentMethodType,
        ): Float =
            when (type) {
                PaymentMethodType.BLIK -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.PAYU -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.CARD -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.CASH_ON_DELIVERY -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.BANK_TRANSFER -> context.resources.getDimension(R.dimen.payment_method_height_bank_transfer)
                PaymentMethodType.PAYPAL -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.CASH_ON_DELIVERY_IN_STORE -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.PAYPO -> context.resources.getDimension(R.dimen.payment_method_height)
                PaymentMethodType.OTHER -> context.resources.getDimension(R.dimen.payment_method_height)
            }

        /**
         * Returns the item's name unchanged.
         */
        fun getPaymentOptionLabel(
            context: Context,
            paymentOptionItem: PaymentOptionItem,
        ) = paymentOptionItem.name
    }
}

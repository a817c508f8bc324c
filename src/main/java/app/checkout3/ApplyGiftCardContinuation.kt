/*
 * Opens the payment method chooser, passing on the checkout response and the possibly null payment
 * extra data unchanged.
 */
package app.checkout3

import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import deliveryoptions.CheckoutResponse
import app.checkout.payment.ExtraDataFactory

/** 按礼品卡功能开关用 [ExtraDataFactory.create] 构造额外数据，再打开支付方式选择。*/
internal suspend fun CheckoutViewModel.applyGiftCard(
    checkoutResponse: CheckoutResponse,
    paymentExtraData: PaymentExtraData?,
) {
    // Gift card selection is requested only when Feature.GiftCards is enabled at the moment this
    // runs.
    moduleNavigator.openPaymentMethods(
        checkoutResponse = checkoutResponse,
        paymentExtraData = paymentExtraData,
        extraData = ExtraDataFactory.create(
            checkoutResponse = checkoutResponse,
            shouldShowGiftCardSelection = isFeatureEnabled(Feature.GiftCards),
        ),
    )
}

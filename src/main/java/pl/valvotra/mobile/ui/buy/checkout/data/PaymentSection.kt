/*
 * Builds the immutable display state of the checkout payment section: which voucher and payment
 * widgets are visible, the list of payment options and which one is selected. Three factories
 * produce it: an empty default, a reset that keeps the voucher state but clears the payment state,
 * and a builder from a checkout model plus an optional voucher card. Callers replace the whole
 * value instead of editing its fields.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import pl.valvotra.domain.model.checkout.CheckoutModel
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.mobile.data.cart.PaymentOptionItem

data class PaymentSection(
    val voucherLabelCode: String,
    val showAddVoucherLayout: Boolean,
    val showChoosePaymentLabel: Boolean,
    val showInfoLabel: Boolean,
    val showPaymentOptions: Boolean,
    val titleColor: PaymentSectionTitleColor,
    val paymentOptions: List<PaymentOptionItem>,
    val selectedPaymentOptionIndex: Int,
    val additionalPaymentInfoLabelType: PaymentMethodType?,
    val showRemoveVoucherLayout: Boolean,
    val showRemoveVoucherLoading: Boolean,
    val showRemoveVoucherButton: Boolean,
) {
    companion object {
        /**
         * Default with no voucher and no options, showing only the info label; -1 means no option
         * is selected.
         */
        fun createEmpty() = PaymentSection(
            voucherLabelCode = "",
            showAddVoucherLayout = false,
            showChoosePaymentLabel = false,
            showInfoLabel = true,
            showPaymentOptions = false,
            titleColor = PaymentSectionTitleColor.BLACK,
            paymentOptions = emptyList(),
            selectedPaymentOptionIndex = -1,
            additionalPaymentInfoLabelType = null,
            showRemoveVoucherLayout = false,
            showRemoveVoucherLoading = false,
            showRemoveVoucherButton = false,
        )

        /**
         * Copies the five voucher fields from current and sets every payment field to its
         * createEmpty value; a null current returns createEmpty() itself.
         */
        fun resetSection(
            current: PaymentSection?
        ) = current?.let {
            PaymentSection(
                voucherLabelCode = it.voucherLabelCode,
                showAddVoucherLayout = it.showAddVoucherLayout,
                showRemoveVoucherLayout = it.showRemoveVoucherLayout,
                showRemoveVoucherLoading = it.showRemoveVoucherLoading,
                showRemoveVoucherButton = it.showRemoveVoucherButton,
                showChoosePaymentLabel = false,
                showInfoLabel = true,
                showPaymentOptions = false,
                titleColor = PaymentSectionTitleColor.BLACK,
                paymentOptions = emptyList(),
                selectedPaymentOptionIndex = -1,
                additionalPaymentInfoLabelType = null,
            )
        } ?: createEmpty()

        fun fromCheckout(
            checkoutModel: CheckoutModel?,
            voucherPaymentCard: PaymentCard?,
        ): PaymentSection {
            val cartModel = checkoutModel?.checkoutCartModel
            // A sub-cart coupon forces the options to show even before a method is picked; a
            // missing cart counts as not required.
            val isPaymentMethodRequired = cartModel?.hasSubCartCoupon() ?: false
            val selectedPaymentMethod = cartModel?.currentPayment?.paymentMethod?.code
            // Index of the currently selected payment among the cart's payment options, -1 if none
            val selectedPaymentOptionIndex = cartModel?.paymentOptions
                ?.indexOfFirst { it.paymentMethod.code == selectedPaymentMethod } ?: -1
            // Uses the index over all cart options, not the shown ones. With no sub-cart coupon
            // and no selected method this is false, so only the info label appears. A selected
            // option that fromPaymentOption later drops still makes this true, while
            // selectedItemIndex stays -1.
            val showPaymentOptions = isPaymentMethodRequired || selectedPaymentOptionIndex != -1
            // Pairs each raw option with its display item. Options for which fromPaymentOption
            // returns null are dropped, so the shown positions can differ from the cart's
            // positions.
            val shownPaymentOptions = checkoutModel?.let { checkout ->
                cartModel?.paymentOptions?.mapNotNull { option ->
                    PaymentOptionItem.fromPaymentOption(option, voucherPaymentCard, checkout.webStore)
                        ?.let { option to it }
                }
            }.orEmpty()
            val paymentOptionItems = shownPaymentOptions.map { it.second }
            // Index of the selected payment among the shown items, -1 if it is not shown
            val selectedItemIndex = shownPaymentOptions
                .indexOfFirst { it.first.paymentMethod.code == selectedPaymentMethod }

            // An empty or missing coupon code shows the add-voucher layout. A non-empty code hides
            // that layout and shows the remove layout and button instead.
            return PaymentSection(
                voucherLabelCode = cartModel?.coupon?.code ?: "",
                showAddVoucherLayout = cartModel?.coupon?.code?.isEmpty() ?: true,
                showChoosePaymentLabel = showPaymentOptions,
                showInfoLabel = !showPaymentOptions,
                showPaymentOptions = showPaymentOptions,
                titleColor = PaymentSectionTitleColor.BLACK,
                paymentOptions = paymentOptionItems,
                selectedPaymentOptionIndex = selectedItemIndex,
                additionalPaymentInfoLabelType = cartModel?.currentPayment?.paymentMethod?.type,
                showRemoveVoucherLayout = cartModel?.coupon?.code?.isNotEmpty() ?: false,
                showRemoveVoucherLoading = false,
                showRemoveVoucherButton = cartModel?.coupon?.code?.isNotEmpty() ?: false,
            )
        }
    }
}

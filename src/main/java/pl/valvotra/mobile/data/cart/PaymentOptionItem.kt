/*
 * A payment method row built either from a checkout PaymentOption with an optional saved card, or
 * from the details of a placed order. Equality and hashing cover all eight properties, including
 * the mutable showLoading.
 */
package pl.valvotra.mobile.data.cart

import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.checkout.PaymentOption
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.buy.checkout.data.PaymentCard

class PaymentOptionItem(
    val code: String,
    val name: String,
    val image: String,
    val type: PaymentMethodType,
    val showChangeCardButton: Boolean,
    var showLoading: Boolean = false,
    val showCardBrandImage: String? = null,
    val showMaskedCardNumber: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOptionItem) return false

        if (code != other.code) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (type != other.type) return false
        if (showChangeCardButton != other.showChangeCardButton) return false
        if (showLoading != other.showLoading) return false
        if (showCardBrandImage != other.showCardBrandImage) return false
        if (showMaskedCardNumber != other.showMaskedCardNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (showChangeCardButton) 1 else 0)
        result = 31 * result + (if (showLoading) 1 else 0)
        result = 31 * result + (showCardBrandImage?.hashCode() ?: 0)
        result = 31 * result + (showMaskedCardNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentOptionItem(code=$code, name=$name, image=$image, type=$type, showChangeCardButton=$showChangeCardButton, showLoading=$showLoading, showCardBrandImage=$showCardBrandImage, showMaskedCardNumber=$showMaskedCardNumber)"
    }

    companion object {
        fun fromPaymentOption(
            paymentOption: PaymentOption?,
            paymentCard: PaymentCard?,
            webStore: WebStore,
        ): PaymentOptionItem? =
            paymentOption?.let {
                // Card details appear only for the CARD type. For any other type, the brand image
                // and masked number stay null even when a card is passed. For example, CARD with a
                // card sets showChangeCardButton to true, while CARD with a null card sets it to
                // false and leaves both details null.
                val isCard = paymentOption.paymentMethod.type == PaymentMethodType.CARD
                PaymentOptionItem(
                    code = paymentOption.paymentMethod.code,
                    name = paymentOption.paymentMethod.name,
                    image = paymentOption.paymentMethod.image,
                    type = paymentOption.paymentMethod.type,
                    showChangeCardButton = isCard && paymentCard != null,
                    showCardBrandImage = if (isCard) paymentCard?.brandImageUrl else null,
                    showMaskedCardNumber = if (isCard) paymentCard?.cardNumber else null,
                )
            }

        fun fromOrderDetails(
            orderDetails: OrderDetails,
            webStore: WebStore,
        ): PaymentOptionItem =
            PaymentOptionItem(
                code = orderDetails.paymentCode,
                name = orderDetails.paymentName,
                image = orderDetails.paymentImage ?: "",
                type = orderDetails.paymentType,
                showChangeCardButton = false
            )
    }
}

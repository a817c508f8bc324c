/*
 * Holds display data for one payment method: its code, logo, labels and whether it may be chosen.
 */
package app.checkout.payment

import deliveryoptions.PaymentMethod
import com.valvotra.thesign.resources.Label
import logo.PointLogo

data class PaymentMethodViewEntity(
    val paymentMethodCode: PaymentMethod,
    val logo: PointLogo,
    val title: Label,
    val description: Label?,
    val isAllowed: Boolean,
    val subtitle: Label?,
)

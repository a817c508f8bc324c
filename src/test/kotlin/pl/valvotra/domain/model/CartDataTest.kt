/*
 * Builds a CartData with five payment methods, BLIK among them and inactive. It checks which
 * method types toCheckoutCartModel offers for a private billing address and for one with a company
 * part. The cart's other fields are fixed values the checkout mapping needs but the test doesn't
 * look at.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.valvotra.domain.model.checkout.PaymentAdditionalData
import pl.valvotra.domain.model.checkout.PaymentMethod
import pl.valvotra.domain.model.checkout.PaymentMethodType

class CartDataTest {

    /**
     * The method's id and name are both the type's name; only its type and active flag matter to
     * the assertions.
     */
    private fun method(type: PaymentMethodType, active: Boolean = true) =
        PaymentMethod(type.name, type.name, "", type, PaymentAdditionalData(null), active)

    private fun cart(billing: CartAddress?) = CartData(
        "cart-1", null, 1, BigDecimal.TEN, BigDecimal.ZERO, BigDecimal.TEN, billing, null, null, "PLN",
        listOf(
            method(PaymentMethodType.CARD), method(PaymentMethodType.PAYPO), method(PaymentMethodType.PAYPAL),
            method(PaymentMethodType.OTHER), method(PaymentMethodType.BLIK, active = false)
        ),
        null, null, null, null, null, null, emptyList()
    )

    private fun address(company: CompanyAddressPart?) =
        CartAddress("Jan", "Nowak", "500600700", "5", "", "00-001", "Warszawa", "Polna", company)

    private fun offeredTypes(billing: CartAddress?) = cart(billing)
        .toCheckoutCartModel(emptyList(), emptyList(), StorePickupProductQuantityLimit(null))
        .paymentOptions.map { it.paymentMethod.type }

    @Test
    fun checkoutOffersOnlyActiveMethodsAndNoPayPoForACompany() {
        // Of the four active methods only CARD and PAYPO are offered, in that order; PAYPAL and
        // OTHER are left out even though active, and BLIK is inactive.
        assertEquals(listOf(PaymentMethodType.CARD, PaymentMethodType.PAYPO), offeredTypes(address(null)))
        // A company part in the billing address removes PAYPO, leaving CARD alone.
        assertEquals(listOf(PaymentMethodType.CARD), offeredTypes(address(CompanyAddressPart("123", "Firma"))))
    }
}

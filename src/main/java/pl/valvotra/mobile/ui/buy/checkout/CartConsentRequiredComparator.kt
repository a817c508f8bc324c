/*
 * Orders consents by their required value, ascending, using compareValues, which places null
 * first.
 */
package pl.valvotra.mobile.ui.buy.checkout

import pl.valvotra.domain.model.checkout.CartConsent

private object CartConsentRequiredComparator : Comparator<CartConsent> {

	override fun compare(o1: CartConsent, o2: CartConsent): Int {
		return compareValues(o1.required, o2.required)
	}
}

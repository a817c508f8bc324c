/*
 * Carries a FormIntent as the main form's AddressFormComponentCall variant.
 */
package app.checkout.addressform

import address.postcode.form.FormIntent

data class MainAddressFormComponentCall(val intent: FormIntent) : AddressFormComponentCall()

/*
 * Carries a FormIntent as the delivery form's AddressFormComponentCall variant.
 */
package app.checkout.addressform

import address.postcode.form.FormIntent

data class DeliveryAddressFormComponentCall(val intent: FormIntent) : AddressFormComponentCall()

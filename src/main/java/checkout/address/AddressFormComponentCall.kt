/*
 * A GetPlacesByPostcodeContinuation case that carries one address-form FormIntent.
 */
package checkout.address

import address.postcode.form.FormIntent

data class AddressFormComponentCall(
    val intent: FormIntent,
) : GetPlacesByPostcodeContinuation()

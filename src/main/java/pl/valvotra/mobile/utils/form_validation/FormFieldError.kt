/*
 * Pairs an address field type with the Error found for it.
 */
package pl.valvotra.mobile.utils.form_validation

import pl.valvotra.domain.model.address.AddressFieldType

data class FormFieldError(val type: AddressFieldType, val error: Error)

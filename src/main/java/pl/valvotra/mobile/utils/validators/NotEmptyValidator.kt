/*
 * Reports an empty-field error when the text is null or empty. Whitespace-only text, such as a
 * single space, passes.
 */
package pl.valvotra.mobile.utils.validators

import pl.valvotra.domain.model.address.AddressFieldValidationErrors

class NotEmptyValidator : TextValidator {

    override fun validate(text: String?): TextValidator.ValidationResult {
        return if (text.isNullOrEmpty()) TextValidator.ValidationResult(AddressFieldValidationErrors.AddressEmptyError()) else TextValidator.ValidationResult()
    }
}

/*
 * Rejects text longer than a fixed maximum with one too-long error.
 */
package pl.valvotra.mobile.utils.validators

import pl.valvotra.domain.model.address.AddressFieldValidationErrors

class MaxLengthValidator(private val maxLength: Int) : TextValidator {

    override fun validate(text: String?): TextValidator.ValidationResult {
        // Null counts as length 0, and the limit itself passes. With a limit of 10, 10 characters
        // are valid and 11 fail.
        return if (text.orEmpty().length > maxLength)
            TextValidator.ValidationResult(AddressFieldValidationErrors.AddressFieldTooLong())
        else
            TextValidator.ValidationResult()
    }
}

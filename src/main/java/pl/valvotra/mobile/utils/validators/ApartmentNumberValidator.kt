/*
 * Checks apartment numbers for length only: up to 10 characters pass, and null or empty also
 * passes.
 */
package pl.valvotra.mobile.utils.validators

object ApartmentNumberValidator : TextValidator {

    private val maxLengthValidator = MaxLengthValidator(10)

    override fun validate(text: String?): TextValidator.ValidationResult {
        return maxLengthValidator.validate(text)
    }
}

/*
 * Checks company names for length only: up to 35 characters pass, and null or empty also passes.
 */
package pl.valvotra.mobile.utils.validators

object CompanyNameValidator : TextValidator {

    private val maxLengthValidator = MaxLengthValidator(35)

    override fun validate(text: String?): TextValidator.ValidationResult {
        return maxLengthValidator.validate(text)
    }
}

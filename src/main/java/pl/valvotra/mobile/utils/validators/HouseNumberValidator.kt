/*
 * Requires a non-empty house number of at most 10 characters.
 */
package pl.valvotra.mobile.utils.validators

object HouseNumberValidator : TextValidator {

    private val validators = listOf(NotEmptyValidator(), MaxLengthValidator(10))

    override fun validate(text: String?): TextValidator.ValidationResult {
        val errors = mutableListOf<Error>()
        // The errors from both checks are gathered, not stopped at the first. A null input gives
        // only the empty error.
        validators.forEach { errors.addAll(it.validate(text).errors) }
        return TextValidator.ValidationResult(errors)
    }
}

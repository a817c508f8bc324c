/*
 * Requires a non-empty street of at most 30 characters and gathers both checks' errors. A
 * 31-character street gives only the too-long error.
 */
package pl.valvotra.mobile.utils.validators

object StreetValidator : TextValidator {

    private val validators = listOf(NotEmptyValidator(), MaxLengthValidator(30))

    override fun validate(text: String?): TextValidator.ValidationResult {
        val errors = mutableListOf<Error>()
        validators.forEach { errors.addAll(it.validate(text).errors) }
        return TextValidator.ValidationResult(errors)
    }
}

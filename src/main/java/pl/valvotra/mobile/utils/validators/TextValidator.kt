/*
 * Shared contract for field validators. A result is valid exactly when its error list is empty.
 */
package pl.valvotra.mobile.utils.validators

interface TextValidator {
    fun validate(text: String?): ValidationResult

    class ValidationResult(
            val errors: List<Error> = emptyList()
    ) {
        
        constructor(error: Error) : this(listOf(error))
        
        fun isValid() = errors.isEmpty()

    }
}

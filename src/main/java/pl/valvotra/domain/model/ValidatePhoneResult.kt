/*
 * Phone validation outcome, where errorType is required even when valid is true.
 */
package pl.valvotra.domain.model

data class ValidatePhoneResult(
    val valid: Boolean,
    val errorType: ValidatePhoneErrorType
)

/*
 * Reasons a phone number fails validation, carried in ValidatePhoneResult.errorType.
 */
package pl.valvotra.domain.model

enum class ValidatePhoneErrorType {
    TOO_LONG,
    TOO_SHORT,
    NOT_NUMBER,
    OTHER
}

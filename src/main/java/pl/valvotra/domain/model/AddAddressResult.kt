package pl.valvotra.domain.model

/**
 * Outcome of adding or editing an address: phoneErrorType is set only when the phone check failed.
 */
data class AddAddressResult(
    val success: Boolean,
    val phoneValid: Boolean,
    val phoneErrorType: ValidatePhoneErrorType?
)

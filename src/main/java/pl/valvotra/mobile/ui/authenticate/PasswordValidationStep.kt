/*
 * The five password checks the validator may record as met.
 */
package pl.valvotra.mobile.ui.authenticate

enum class PasswordValidationStep {
    MIN_LENGTH, LOWER_CASE_LETTERS, UPPER_CASE_LETTERS, DIGITS, SPECIAL_CHARACTERS
}

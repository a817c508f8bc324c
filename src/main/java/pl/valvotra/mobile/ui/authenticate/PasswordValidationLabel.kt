/*
 * Names the three password rules whose hints are coloured on screen.
 */
package pl.valvotra.mobile.ui.authenticate

enum class PasswordValidationLabel {
    MIN_LENGTH, LETTERS_SIZE, DIGITS_OR_SPECIAL_CHARACTERS
}

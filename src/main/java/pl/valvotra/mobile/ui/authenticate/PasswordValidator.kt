/*
 * Decides whether a password is acceptable by first collecting which of five checks it meets and
 * then testing that set. The collecting and testing steps are also public extensions, so callers
 * can reuse the set.
 */
package pl.valvotra.mobile.ui.authenticate

object PasswordValidator {
    private val LOWER_CASE_REGEX = "[a-z]+".toRegex()
    private val UPPER_CASE_REGEX = "[A-Z]+".toRegex()
    private val DIGITS_REGEX = "[0-9]+".toRegex()
    private val SPECIAL_CHARACTERS_REGEX = "[^a-zA-Z0-9]+".toRegex()

    fun isPasswordValid(password: String): Boolean = password
        .collectValidationSteps()
        .hasRequiredSteps()

    fun String.collectValidationSteps(): Set<PasswordValidationStep> {
        // A blank string yields the empty set, so whitespace alone never counts as special
        // characters.
        if (this.isNotBlank() && this.isNotEmpty()) {
            val validationSteps = mutableSetOf<PasswordValidationStep>()
            if (this.length >= 8) {
                validationSteps.add(PasswordValidationStep.MIN_LENGTH)
            }
            if (this.contains(LOWER_CASE_REGEX)) {
                validationSteps.add(PasswordValidationStep.LOWER_CASE_LETTERS)
            }
            if (this.contains(UPPER_CASE_REGEX)) {
                validationSteps.add(PasswordValidationStep.UPPER_CASE_LETTERS)
            }
            if (this.contains(DIGITS_REGEX)) {
                validationSteps.add(PasswordValidationStep.DIGITS)
            }
            if (this.contains(SPECIAL_CHARACTERS_REGEX)) {
                validationSteps.add(PasswordValidationStep.SPECIAL_CHARACTERS)
            }
            return validationSteps
        } else {
            return setOf()
        }
    }

    fun Set<PasswordValidationStep>.hasRequiredSteps(): Boolean {
        // Needs the length check plus at least three character classes: "abcdefg1" gives three
        // steps and fails, while "Abcdefg1" gives four and passes.
        return this.contains(PasswordValidationStep.MIN_LENGTH) && this.size > 3
    }
}

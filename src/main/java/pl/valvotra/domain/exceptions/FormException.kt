/*
 * Throwable carrying per-field errors; reading fieldErrors before it is assigned throws.
 */
package pl.valvotra.domain.exceptions

class FormException : Throwable() {
    lateinit var fieldErrors: List<FieldErrorEntry>
}

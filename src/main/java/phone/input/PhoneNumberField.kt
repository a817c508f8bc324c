/*
 * Phone input state; hasValue and errorState are derived once, at construction, from value and
 * error.
 */
package phone.input

import com.valvotra.thesign.resources.Label
import form.FieldError

data class PhoneNumberField(
    val value: String = "",
    val error: Label? = null,
) {
    val hasValue: Boolean = value.isNotBlank()
    val errorState: FieldError? = error?.let { FieldError(it, false) }
}

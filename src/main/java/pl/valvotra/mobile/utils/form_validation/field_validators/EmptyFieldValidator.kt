/*
 * Accepts any text: validate never adds an error and attachToField leaves the view untouched, so
 * it never contributes to the error list.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.widget.EditText
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class EmptyFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        // The field is always valid
    }

    override fun attachToField(field: EditText) {
        // Not required
    }
}

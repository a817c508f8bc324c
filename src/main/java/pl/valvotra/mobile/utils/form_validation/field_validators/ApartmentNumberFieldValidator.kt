/*
 * Checks the apartment number in a form field with ApartmentNumberValidator and records at most
 * one error in the caller's shared error list. The input view itself is left unchanged.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.widget.EditText
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError
import pl.valvotra.mobile.utils.validators.ApartmentNumberValidator

class ApartmentNumberFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        val value = formField.label.text.toString()
        // Only the first error is kept. When the list is empty, nothing is added.
        val invalidField = ApartmentNumberValidator
            .validate(value)
            .errors
            .firstOrNull()

        invalidField?.let { invalidFieldError ->
            AddressValidationUtils.addFieldError(formFieldErrors, formField, invalidFieldError)
        }
    }

    override fun attachToField(field: EditText) {
        // Not required
    }
}

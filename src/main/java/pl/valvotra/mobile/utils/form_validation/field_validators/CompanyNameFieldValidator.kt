/*
 * Checks the company name in a form field with CompanyNameValidator and adds at most one error for
 * that field to the caller's shared error list. The view is not configured.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.widget.EditText
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError
import pl.valvotra.mobile.utils.validators.CompanyNameValidator

class CompanyNameFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        val value = formField.label.text.toString()
        // Later errors from the same check are dropped, and a result with no errors adds nothing.
        val invalidField = CompanyNameValidator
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

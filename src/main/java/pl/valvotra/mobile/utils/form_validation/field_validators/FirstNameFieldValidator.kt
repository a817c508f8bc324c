/*
 * Reports AddressNameTooShortError when the field text has fewer than two characters. The view is
 * left unconfigured.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class FirstNameFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        // Length counts untrimmed characters, so "" and "J" fail while "Jo" passes.
        if (formField.label.text.toString().length < 2) {
            AddressValidationUtils.addFieldError(formFieldErrors, formField, AddressFieldValidationErrors.AddressNameTooShortError())
        }
    }

    override fun attachToField(field: EditText) {
        // Not required
    }
}

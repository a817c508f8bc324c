/*
 * Reports AddressCityTooShortError in the shared error list when the field text has fewer than two
 * characters. No filter or listener is attached to the view.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class CityFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        // The text is not trimmed, so "A" and "" fail while "Ab" or two spaces pass.
        if (formField.label.text.toString().length < 2) {
            AddressValidationUtils.addFieldError(formFieldErrors, formField, AddressFieldValidationErrors.AddressCityTooShortError())
        }
    }

    override fun attachToField(field: EditText) {
        // Not required
    }
}

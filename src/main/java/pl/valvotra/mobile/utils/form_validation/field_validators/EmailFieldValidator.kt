/*
 * Reports AddressInvalidEmailError when the field text is not an address under the platform's
 * Patterns.EMAIL_ADDRESS. No listener or filter is attached to the view.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.util.Patterns
import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class EmailFieldValidator : FieldValidator {
    override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
        // matches() needs the whole text to fit the pattern, so empty text or text with
        // surrounding spaces is reported.
        val isValid = Patterns.EMAIL_ADDRESS.matcher(formField.label.text.toString()).matches()
        if (!isValid) {
            AddressValidationUtils.addFieldError(formFieldErrors, formField, AddressFieldValidationErrors.AddressInvalidEmailError())
        }
    }

    override fun attachToField(field: EditText) {
        // Not required
    }
}

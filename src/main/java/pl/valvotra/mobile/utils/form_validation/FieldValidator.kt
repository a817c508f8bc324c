package pl.valvotra.mobile.utils.form_validation

import android.widget.EditText

/**
 * Validation rule for one address field, able to hook into its input view.
 */
interface FieldValidator {
    fun attachToField(field: EditText)
    /**
     * Appends any problems to errors rather than returning them, so one list can gather the
     * results of many fields.
     */
    fun validate(formField: FormField, errors: MutableList<FormFieldError>)
}

package pl.valvotra.mobile.utils.form_validation.field_validators

import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors
import pl.valvotra.mobile.ui.shared.text.ForcePrefixTextWatcher
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

/**
 * Factory for creating postal code field validators.
 */
object PostCodeFieldValidatorFactory {

    /**
     * Creates a postal code field validator with specified format parameters.
     *
     * @param length Expected length of the postal code
     * @param allowedChars Allowed characters for input
     * @param separator Optional separator that should be present in the postal code
     * @param requiredPrefix Optional prefix that should be forced
     * @param textWatcherProvider Optional factory for creating custom text watcher for automatic formatting
     * @return FieldValidator configured for postal code validation
     */
    fun create(
        length: Int,
        allowedChars: String,
        separator: String? = null,
        requiredPrefix: String? = null,
        textWatcherProvider: ((EditText) -> TextWatcher)? = null,
    ): FieldValidator {
        return object : FieldValidator {
            override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
                // Check separator if required
                separator?.let { sep ->
                    if (!formField.label.text.toString().contains(sep)) {
                        AddressValidationUtils.addFieldError(
                            formFieldErrors,
                            formField,
                            AddressFieldValidationErrors.AddressPostCodeMissingSeparatorError(),
                        )
                    }
                }

                // Validate length
                val isValidLength = formField.label.text.toString().length == length
                if (!isValidLength) {
                    AddressValidationUtils.addFieldError(
                        formFieldErrors,
                        formField,
                        AddressFieldValidationErrors.AddressPostCodeInvalidLengthError(),
                    )
                }
            }

            override fun attachToField(field: EditText) {
                // Set length filter
                field.filters = arrayOf(InputFilter.LengthFilter(length))

                // Set allowed characters
                field.keyListener = DigitsKeyListener.getInstance(allowedChars)

                // Add custom text watcher for formatting if provided
                textWatcherProvider?.let { provider ->
                    field.addTextChangedListener(provider(field))
                }

                // Add prefix forcing if required prefix is specified
                requiredPrefix?.let { prefix ->
                    field.setText(prefix)
                    field.addTextChangedListener(
                        ForcePrefixTextWatcher(
                            field = field,
                            forcePrefix = prefix,
                        ),
                    )
                }
            }
        }
    }
}

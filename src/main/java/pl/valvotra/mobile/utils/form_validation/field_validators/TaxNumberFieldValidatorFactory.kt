/*
 * Builds FieldValidator objects for a tax number field. Each object pairs a validate method, which
 * appends a length or format error to the shared error list, with an attachToField method that
 * sets the EditText's length filter and input type. In prefix mode, attachToField also writes the
 * prefix into the field and adds a ForcePrefixTextWatcher. The exact-length factory goes through
 * createValidator, while the digits-only factory builds its own object.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressTaxNumberInvalidFormatError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressTaxNumberInvalidLengthError
import pl.valvotra.mobile.ui.shared.text.ForcePrefixTextWatcher
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

object TaxNumberFieldValidatorFactory {

    /**
     * minLength and maxLength count the prefix characters. With mustContainPrefix the field starts
     * out holding the prefix, so only the total length is checked. Without it, the user may type
     * the number with or without the prefix.
     */
    fun createValidator(
        minLength: Int,
        maxLength: Int,
        twoLetterPrefix: String,
        mustContainPrefix: Boolean = true,
    ): FieldValidator {
        return object : FieldValidator {

            override fun validate(
                formField: FormField,
                formFieldErrors: MutableList<FormFieldError>,
            ) {
                if (mustContainPrefix) {
                    val text = formField.label.text.toString()
                    if (text.length !in minLength..maxLength) {
                        AddressValidationUtils.addFieldError(
                            formFieldErrors,
                            formField,
                            AddressTaxNumberInvalidLengthError(),
                        )
                    }
                } else {
                    val text = formField.label.text.toString()
                    // isDigitsOnly is also true for empty text, so an empty field lands here and
                    // gets a length error whenever the shifted minimum is above zero. Example: min
                    // 10, max 12 and prefix "PL" allow 8 to 10 digits.
                    if (TextUtils.isDigitsOnly(text)) {
                        // Digits only: the prefix is left out, so the allowed length excludes it
                        if (text.length !in (minLength - twoLetterPrefix.length)..(maxLength - twoLetterPrefix.length)) {
                            AddressValidationUtils.addFieldError(
                                formFieldErrors,
                                formField,
                                AddressTaxNumberInvalidLengthError(),
                            )
                        }
                    } else if (!(text.startsWith(twoLetterPrefix, ignoreCase = true) && TextUtils.isDigitsOnly(text.substring(2)) && text.length in minLength..maxLength)) {
                        // Text with any non-digit must start with the prefix in any letter case,
                        // hold only digits from the third character on, and keep its full length
                        // in range. With min 10 and max 12, "pl12345678" passes. Failing text gets
                        // a format error here, not a length error.
                        AddressValidationUtils.addFieldError(
                            formFieldErrors,
                            formField,
                            AddressTaxNumberInvalidFormatError(),
                        )
                    }
                }
            }

            override fun attachToField(field: EditText) {
                // The filter uses maxLength, which counts the prefix, so the prefix and the digits
                // share that limit.
                field.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                field.inputType = if (mustContainPrefix) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                if (mustContainPrefix) {
                    // The prefix is written before the watcher is added, so this first write is
                    // not passed to it.
                    field.setText(twoLetterPrefix)
                    field.addTextChangedListener(ForcePrefixTextWatcher(field, twoLetterPrefix))
                }
            }
        }
    }

    fun createExactLengthValidator(
        length: Int,
        twoLetterPrefix: String,
    ): FieldValidator {
        // mustContainPrefix keeps its default of true, so length is the full length including the
        // prefix written into the field.
        return createValidator(length, length, twoLetterPrefix)
    }

    fun createOnlyDigitsValidator(length: Int): FieldValidator =
        object : FieldValidator {
            override fun validate(
                formField: FormField,
                formFieldErrors: MutableList<FormFieldError>,
            ) {
                // Only the length is checked here; digits are limited only by the numeric input
                // type set in attachToField.
                if (formField.label.text.toString().length != length) {
                    AddressValidationUtils.addFieldError(
                        formFieldErrors,
                        formField,
                        AddressTaxNumberInvalidLengthError(),
                    )
                }
            }

            override fun attachToField(field: EditText) {
                field.filters = arrayOf(InputFilter.LengthFilter(length))
                field.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
}

/*
 * Validates address form fields and shows their errors. validateFields checks each field whose
 * type is not ignored and collects every error in one shared list. A blank field only gets the
 * required check; any other field goes to the validator that FieldValidatorFactory builds for its
 * type and webStore. Exactly one of the two callbacks then receives the result. showFieldErrors
 * maps each error to a message in its field's errorLabel, and hideFields hides those labels again.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressCityTooShortError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressEmptyError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressFieldTooLong
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressInvalidEmailError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressLastNameTooShortError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressNameTooShortError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressPhoneRegexError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressPostCodeInvalidLengthError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressPostCodeMissingSeparatorError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressTaxNumberInvalidFormatError
import pl.valvotra.domain.model.address.AddressFieldValidationErrors.AddressTaxNumberInvalidLengthError
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.form_validation.FieldValidatorFactory
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError

class AddressValidationUtils {
    companion object {

        /**
         * Runs synchronously, and its callback fires only after every field has been checked. An
         * empty formFields list, or one whose types are all in ignoreFields, has no errors, so
         * onSuccess is called.
         */
        fun validateFields(
            formFields: List<FormField>,
            ignoreFields: List<AddressFieldType>,
            webStore: WebStore,
            onSuccess: () -> Unit,
            onFailure: (List<FormFieldError>) -> Unit
        ) {
            val formFieldErrors = mutableListOf<FormFieldError>()
            formFields.forEach {
                // An ignored field adds no error, even when it is blank and not allowed to be
                // empty.
                if (!ignoreFields.contains(it.type)) {
                    validateField(it, formFieldErrors, webStore)
                }
            }
            dispatchResult(formFieldErrors, onSuccess, onFailure)
        }

        fun showFieldErrors(
            context: Context,
            fieldErrors: List<FormFieldError>,
            formFields: List<FormField>
        ) {
            // first throws NoSuchElementException if no form field has the error's type; when
            // several fields share a type, the first one's label is used. Labels of fields without
            // errors are left unchanged.
            fieldErrors.forEach { fieldError ->
                val textView =
                    formFields.first { it.type == fieldError.type }.errorLabel

                showFieldError(fieldError, textView, context)
            }
        }

        /**
         * validateFields checks once, but these three methods instead attach a validator to the
         * EditText itself through attachToField, with the field type fixed to PHONE, POSTCODE or
         * TAX_NUMBER.
         */
        fun validatePhone(field: EditText, webStore: WebStore) {
            FieldValidatorFactory.createFieldValidator(AddressFieldType.PHONE, webStore)
                .attachToField(field)
        }

        fun validatePostCode(field: EditText, webStore: WebStore) {
            FieldValidatorFactory.createFieldValidator(AddressFieldType.POSTCODE, webStore)
                .attachToField(field)
        }

        fun validateTaxNumber(field: EditText, webStore: WebStore) {
            FieldValidatorFactory.createFieldValidator(AddressFieldType.TAX_NUMBER, webStore)
                .attachToField(field)
        }

        /**
         * Writes only when the LiveData holds null or "" and value is non-empty, so existing input
         * is kept. For example, "" with "Poznań" becomes "Poznań", while "Gdańsk" with "Poznań"
         * stays "Gdańsk". Setting value on a MutableLiveData must happen on the main thread.
         */
        fun setIfEmpty(fieldData: MutableLiveData<String>, value: String?) {
            if (isNullOrEmpty(fieldData.value) && isNotEmpty(value)) {
                fieldData.value = value
            }
        }

        /**
         * Unlike setIfEmpty, a null or empty value is still written whenever the label is empty.
         */
        fun setLabelIfEmpty(label: TextView, value: String?) {
            if (label.text.isNullOrEmpty()) {
                label.text = value
            }
        }

        private fun validateField(
            formField: FormField,
            formFieldErrors: MutableList<FormFieldError>,
            webStore: WebStore
        ) {
            // isBlank treats whitespace-only text such as "   " as empty. Such text never reaches
            // the type validator, so a blank field with allowEmpty set gives no error at all.
            if (formField.label.text.toString().isBlank()) {
                checkRequired(formField, formFieldErrors)
            } else {
                // Types not listed here fall through to else and get no check beyond the blank
                // test.
                when (formField.type) {
                    AddressFieldType.COMPANY,
                    AddressFieldType.FIRST_NAME,
                    AddressFieldType.LAST_NAME,
                    AddressFieldType.CITY,
                    AddressFieldType.EMAIL,
                    AddressFieldType.STREET,
                    AddressFieldType.APARTMENT_NUMBER,
                    AddressFieldType.HOUSE_NUMBER,
                    AddressFieldType.PHONE,
                    AddressFieldType.POSTCODE,
                    AddressFieldType.TAX_NUMBER -> FieldValidatorFactory.createFieldValidator(
                        formField.type,
                        webStore
                    ).validate(formField, formFieldErrors)
                    else -> {}
                }
            }
        }

        private fun dispatchResult(
            formFieldErrors: List<FormFieldError>,
            onSuccess: () -> Unit,
            onFailure: (List<FormFieldError>) -> Unit
        ) {
            // The list is complete at this point, so onFailure gets every error at once rather
            // than one per field.
            if (formFieldErrors.isEmpty()) {
                onSuccess.invoke()
            } else {
                onFailure.invoke(formFieldErrors)
            }
        }

        private fun checkRequired(
            formField: FormField,
            formFieldErrors: MutableList<FormFieldError>
        ) {
            // An empty field is an error only when the field does not allow empty input.
            if (!formField.allowEmpty) {
                addFieldError(
                    formFieldErrors,
                    formField,
                    AddressEmptyError()
                )
            }
        }

        private fun isNullOrEmpty(fieldValue: String?) = fieldValue.isNullOrEmpty()

        private fun isNotEmpty(value: String?) = !value.isNullOrEmpty()

        /**
         * Stores the field's type with the error, because showFieldErrors later finds the matching
         * label by that type alone.
         */
        fun addFieldError(
            formFieldErrors: MutableList<FormFieldError>,
            formField: FormField,
            error: Error
        ) {
            formFieldErrors.add(FormFieldError(formField.type, error))
        }

        private fun showFieldError(
            fieldError: FormFieldError,
            textView: TextView,
            context: Context
        ) {
            // There is no else branch, so an error type not listed here leaves its label's text
            // and visibility unchanged. Both tax-number errors share one message.
            when (fieldError.error) {
                is AddressEmptyError -> {
                    textView.text =
                        context.getString(R.string.address_error_empty)
                    textView.visible()
                }
                is AddressPhoneRegexError -> {
                    textView.text =
                        context.getString(R.string.address_error_phone)
                    textView.visible()
                }
                is AddressPostCodeMissingSeparatorError -> {
                    textView.text =
                        context.getString(R.string.address_error_postcode_separator)
                    textView.visible()
                }
                is AddressTaxNumberInvalidLengthError,
                is AddressTaxNumberInvalidFormatError -> {
                    textView.text =
                        context.getString(R.string.address_error_tax_number)
                    textView.visible()
                }
                is AddressNameTooShortError -> {
                    textView.text =
                        context.getString(R.string.address_error_first_name_too_short)
                    textView.visible()
                }
                is AddressLastNameTooShortError -> {
                    textView.text =
                        context.getString(R.string.address_error_last_name_too_short)
                    textView.visible()
                }
                is AddressInvalidEmailError -> {
                    textView.text =
                        context.getString(R.string.address_error_email)
                    textView.visible()
                }
                is AddressCityTooShortError -> {
                    textView.text =
                        context.getString(R.string.address_error_city_too_short)
                    textView.visible()
                }
                is AddressPostCodeInvalidLengthError -> {
                    textView.text =
                        context.getString(R.string.address_error_postcode_length)
                    textView.visible()
                }
                is AddressFieldTooLong -> {
                    textView.text =
                        context.getString(R.string.address_error_field_too_long)
                    textView.visible()
                }
            }
        }

        /**
         * Only calls gone() on each errorLabel and keeps the old text. That is harmless, because
         * showFieldError sets new text before making a label visible again.
         */
        fun hideFields(formFields: List<FormField>) {
            formFields.forEach { formField ->
                formField.errorLabel.gone()
            }
        }
    }
}

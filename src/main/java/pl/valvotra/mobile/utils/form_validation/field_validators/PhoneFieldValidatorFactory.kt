/*
 * Builds validators for phone fields. validate checks the field text against a regex read from
 * string resources, and attachToField can seed a prefix and restore it whenever an edit breaks it.
 * Each create call returns a new validator that captures its prefix. The watcher repairs the text
 * through setText, which fires the watcher again, but that second pass finds the prefix in place
 * and stops.
 */
package pl.valvotra.mobile.utils.form_validation.field_validators

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import pl.valvotra.domain.model.address.AddressFieldValidationErrors
import pl.valvotra.mobile.R
import pl.valvotra.mobile.utils.AddressValidationUtils
import pl.valvotra.mobile.utils.form_validation.FieldValidator
import pl.valvotra.mobile.utils.form_validation.FormField
import pl.valvotra.mobile.utils.form_validation.FormFieldError
import java.util.regex.Pattern

/**
 * Factory for creating phone field validators.
 * Validates phone number based on the format provided in resources.
 */
object PhoneFieldValidatorFactory {

    /**
     * Creates a phone field validator with an optional prefix that will be automatically added.
     *
     * @param prefix Optional prefix to automatically add and enforce
     * @return FieldValidator configured for phone number validation
     */
    fun create(prefix: String? = null): FieldValidator {
        return object : FieldValidator {
            override fun validate(formField: FormField, formFieldErrors: MutableList<FormFieldError>) {
                val value = formField.label.text.toString()
                val resources = formField.label.resources
                // The format is reloaded from the label's resources on each call, and an empty
                // format skips the check. Otherwise Pattern.matches needs the whole text, not just
                // a part, to match.
                val phoneFormat = loadPhoneNumberFormat(resources)

                // Validate against the regex format in strings
                if (phoneFormat.isNotEmpty() && !Pattern.matches(phoneFormat, value)) {
                    AddressValidationUtils.addFieldError(
                        formFieldErrors,
                        formField,
                        AddressFieldValidationErrors.AddressPhoneRegexError(),
                    )
                }
            }

            /**
             * Calling this twice on one field resets the text again and stacks a second watcher.
             */
            override fun attachToField(field: EditText) {
                // Add prefix text watcher if prefix is provided
                if (prefix != null) {
                    // Set initial prefix
                    field.setText(prefix)

                    // Add text change listener to enforce prefix
                    field.addTextChangedListener(object : TextWatcher {
                        // Only onTextChanged acts; these two callbacks are required by
                        // TextWatcher.
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            if (s == null) return

                            val text = s.toString()
                            val cleanPrefix = prefix

                            // If user tries to delete the prefix, restore it
                            if (!text.startsWith(cleanPrefix)) {
                                // This branch handles an edit that began inside the prefix; it
                                // rebuilds the text as the prefix plus the remaining digits.
                                if (start < cleanPrefix.length) {
                                    if (count > 0) {
                                        var newText = ""
                                        // For typing inside the prefix, the loop drops the first
                                        // occurrence of each prefix character in turn. With prefix
                                        // "+48", typing "5" at the start gives "5+48", then "548",
                                        // then "58", then "5", and the result is "+485".
                                        for (i in 1..cleanPrefix.length) {
                                            if (newText.isEmpty()) {
                                                newText = s.toString()
                                                    .replaceFirst(cleanPrefix.substring(0, 1), "")
                                                continue
                                            }
                                            newText = newText.replaceFirst(
                                                cleanPrefix.substring(i - 1, i),
                                                "",
                                            )
                                        }

                                        field.setText(cleanPrefix + newText)
                                        // The cursor lands right after the prefix, ahead of any
                                        // digits.
                                        field.setSelection(cleanPrefix.length)
                                    } else if (before > 0) {
                                        // A deletion that runs past the prefix end keeps the text
                                        // from start onward. With prefix "+48" and text "+48123",
                                        // removing "81" at start 2 leaves "+423", which becomes
                                        // "+48" + "23".
                                        if (start + before > cleanPrefix.length) {
                                            field.setText(cleanPrefix + s.toString().substring(start))
                                            field.setSelection(cleanPrefix.length)
                                        } else {
                                            // Only prefix.length - before prefix characters remain
                                            // in front, so skipping them keeps the digits.
                                            // Backspacing "8" in "+48123" leaves "+4123", and
                                            // substring(2) gives "123".
                                            val prefixSuffix =
                                                s.toString().substring(cleanPrefix.length - before)
                                            field.setText(cleanPrefix + prefixSuffix)
                                            field.setSelection(cleanPrefix.length)
                                        }
                                    }
                                } else {
                                    // The edit started past the prefix, yet the text lacks it, so
                                    // everything is replaced by the prefix alone.
                                    field.setText(cleanPrefix)
                                    field.setSelection(cleanPrefix.length)
                                }
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                }
            }
        }
    }

    /**
     * Every "/" is removed from the resource string before it is used as a regex.
     */
    private fun loadPhoneNumberFormat(resources: Resources): String {
        return resources.getString(R.string.phone_number_format).replace("/", "")
    }
}

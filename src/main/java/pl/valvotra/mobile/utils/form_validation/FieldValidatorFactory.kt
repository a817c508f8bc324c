/*
 * Builds the FieldValidator for one address field, choosing by field type and, for phone, tax
 * number and post code fields, also by web store. Name, street, number, city, email and company
 * fields get a fresh instance of their own validator class whatever the store. The store-specific
 * branches pass fixed arguments to the phone, tax number and post code factories, so each store's
 * format rules live in these argument lists.
 */
package pl.valvotra.mobile.utils.form_validation

import pl.valvotra.domain.model.address.AddressFieldType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.ui.shared.text.PostalDashTextWatcher
import pl.valvotra.mobile.ui.shared.text.PostalSpaceTextWatcher
import pl.valvotra.mobile.utils.form_validation.field_validators.ApartmentNumberFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.CityFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.CompanyNameFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.EmailFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.EmptyFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.FirstNameFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.HouseNumberFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.LastNameFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.PhoneFieldValidatorFactory
import pl.valvotra.mobile.utils.form_validation.field_validators.PostCodeFieldValidatorFactory
import pl.valvotra.mobile.utils.form_validation.field_validators.StreetFieldValidator
import pl.valvotra.mobile.utils.form_validation.field_validators.TaxNumberFieldValidatorFactory

object FieldValidatorFactory {

    /**
     * Every when here is used as a value, so Kotlin requires it to cover all cases: adding an
     * AddressFieldType, or a WebStore handled by the tax number or post code branches, fails
     * compilation until a branch is added here.
     */
    fun createFieldValidator(fieldType: AddressFieldType, webStore: WebStore): FieldValidator {
        return when (fieldType) {
            AddressFieldType.FIRST_NAME -> FirstNameFieldValidator()
            AddressFieldType.LAST_NAME -> LastNameFieldValidator()
            AddressFieldType.STREET -> StreetFieldValidator()
            AddressFieldType.HOUSE_NUMBER -> HouseNumberFieldValidator()
            AddressFieldType.APARTMENT_NUMBER -> ApartmentNumberFieldValidator()
            AddressFieldType.CITY -> CityFieldValidator()
            AddressFieldType.EMAIL -> EmailFieldValidator()
            AddressFieldType.COMPANY -> CompanyNameFieldValidator()
            // Only UA and LT pass a string to the phone factory; every other store, DEFAULT and PL
            // included, falls to the no-argument create().
            AddressFieldType.PHONE -> when (webStore) {
                WebStore.UA -> PhoneFieldValidatorFactory.create("+380")
                WebStore.LT -> PhoneFieldValidatorFactory.create("+370")
                else -> PhoneFieldValidatorFactory.create()
            }
            // There is no else branch, so each WebStore must be listed; DEFAULT shares PL's
            // validator. createExactLengthValidator takes one number and a string, createValidator
            // two numbers and a string, and createOnlyDigitsValidator only a number, as with UA's
            // 12.
            AddressFieldType.TAX_NUMBER -> when (webStore) {
                WebStore.DEFAULT, WebStore.PL -> TaxNumberFieldValidatorFactory.createExactLengthValidator(12, "PL")
                WebStore.DE -> TaxNumberFieldValidatorFactory.createExactLengthValidator(11, "DE")
                WebStore.FR -> TaxNumberFieldValidatorFactory.createValidator(11, 15, "FR")
                // AT passes true and BG false as a fourth argument; the other createValidator
                // calls leave it at the factory's default.
                WebStore.AT -> TaxNumberFieldValidatorFactory.createValidator(11, 11, "ATU", true)
                WebStore.IT -> TaxNumberFieldValidatorFactory.createExactLengthValidator(13, "IT")
                WebStore.UA -> TaxNumberFieldValidatorFactory.createOnlyDigitsValidator(12)
                WebStore.CZ -> TaxNumberFieldValidatorFactory.createValidator(10, 12, "CZ")
                WebStore.SK -> TaxNumberFieldValidatorFactory.createExactLengthValidator(12, "SK")
                WebStore.RO -> TaxNumberFieldValidatorFactory.createValidator(4, 15, "RO")
                WebStore.LV -> TaxNumberFieldValidatorFactory.createExactLengthValidator(13, "LV")
                WebStore.BG -> TaxNumberFieldValidatorFactory.createValidator(11, 12, "BG", false)
                WebStore.LT -> TaxNumberFieldValidatorFactory.createValidator(11, 14, "LT")
                WebStore.HR -> TaxNumberFieldValidatorFactory.createOnlyDigitsValidator(11)
                WebStore.SI -> TaxNumberFieldValidatorFactory.createExactLengthValidator(10, "SI")
                WebStore.GR -> TaxNumberFieldValidatorFactory.createExactLengthValidator(11, "GR")
                WebStore.HU -> TaxNumberFieldValidatorFactory.createExactLengthValidator(10, "HU")
            }
            // Also lists each WebStore with no else. Every call passes a number and a string of
            // allowed characters, and most stores allow only digits.
            AddressFieldType.POSTCODE -> when (webStore) {
                // The allowed set here includes the separator passed third, '-', and the lambda
                // builds a PostalDashTextWatcher from the argument the factory hands it.
                WebStore.DEFAULT, WebStore.PL -> PostCodeFieldValidatorFactory.create(6, "-0123456789", "-") { PostalDashTextWatcher(it) }
                WebStore.DE -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                WebStore.FR -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                // LV passes "LV-" as a required prefix, separate from its allowed digits, with a length
                // of 7.
                WebStore.LV -> PostCodeFieldValidatorFactory.create(7, "0123456789", requiredPrefix = "LV-")
                WebStore.AT -> PostCodeFieldValidatorFactory.create(4, "0123456789")
                WebStore.IT -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                WebStore.UA -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                // CZ and SK follow PL's pattern with a space as separator: the space is in the
                // allowed set and a PostalSpaceTextWatcher is built instead.
                WebStore.CZ -> PostCodeFieldValidatorFactory.create(6, " 0123456789", " ") { PostalSpaceTextWatcher(it) }
                WebStore.SK -> PostCodeFieldValidatorFactory.create(6, " 0123456789", " ") { PostalSpaceTextWatcher(it) }
                WebStore.RO -> PostCodeFieldValidatorFactory.create(6, "0123456789")
                WebStore.BG -> PostCodeFieldValidatorFactory.create(4, "0123456789")
                WebStore.LT -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                WebStore.HR -> PostCodeFieldValidatorFactory.create(5, "0123456789")
                WebStore.SI -> PostCodeFieldValidatorFactory.create(4, "0123456789")
                WebStore.HU -> PostCodeFieldValidatorFactory.create(4, "0123456789")
                WebStore.GR -> PostCodeFieldValidatorFactory.create(5, "0123456789")
            }
            // TITLE gets an EmptyFieldValidator, the same for every store.
            AddressFieldType.TITLE -> EmptyFieldValidator()
        }
    }
}

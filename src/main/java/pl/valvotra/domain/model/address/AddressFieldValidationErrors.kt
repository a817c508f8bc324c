/*
 * Groups the address validation failures as one marker class per broken rule, each extending Error
 * so it can be thrown. None carries a message or field data, so callers tell failures apart only
 * by type.
 */
package pl.valvotra.domain.model.address

class AddressFieldValidationErrors {
    class AddressEmptyError : Error()
    class AddressFieldTooLong : Error()
    class AddressPhoneRegexError : Error()
    class AddressInvalidEmailError : Error()

    class AddressNameTooShortError : Error()
    class AddressLastNameTooShortError : Error()

    class AddressCityTooShortError : Error()
    class AddressPostCodeInvalidLengthError : Error()
    class AddressPostCodeMissingSeparatorError : Error()

    class AddressTaxNumberInvalidLengthError : Error()
    class AddressTaxNumberInvalidFormatError : Error()
}

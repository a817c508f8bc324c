/*
 * Enumerates the address form fields, covering contact, name, street, postal, tax and company
 * data.
 */
package pl.valvotra.domain.model.address

enum class AddressFieldType {
    PHONE,
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    STREET,
    HOUSE_NUMBER,
    POSTCODE,
    CITY,
    TAX_NUMBER,
    COMPANY,
    TITLE,
    APARTMENT_NUMBER
}

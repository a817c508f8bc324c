/*
 * Lists the form input fields, plus UNKNOWN, as enum constants.
 */
package pl.valvotra.domain.exceptions

enum class FieldType {
    PHONE,
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    STREET,
    HOUSE_NUMBER,
    APARTMENT_NUMBER,
    POSTCODE,
    CITY,
    NIP,
    COMPANY,
    UNKNOWN
}

package pl.valvotra.domain.model

/**
 * The fields of an address as entered in the address form, sent when an address is added or
 * edited. The phone may be missing; it is validated as an empty string then.
 */
data class AddressForm(
    val addressName: String,
    val isCompany: Boolean,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val streetNumber: String,
    val flatNumber: String,
    val postCode: String,
    val city: String,
    val street: String,
    val nip: String,
    val company: String
)

/*
 * Holds a saved address and turns it into display text or into the cart and form models.
 * Formatting builds one string by nesting append helpers. Each helper adds a newline and one
 * piece, so the innermost call's text comes first. Conversions copy fields across. Company data
 * becomes a CompanyAddressPart only for company addresses, while the form gets empty strings for a
 * missing company or VAT id.
 */
package pl.valvotra.domain.model

import java.util.EnumSet

data class AddressModel(
    val id: Int,
    val title: String,
    val email: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val houseNumber: String,
    val localNumber: String,
    val postcode: String,
    val city: String,
    val isCompanyAddress: Boolean,
    val company: String?,
    val vatId: String?,
    val countryName: String,
    val defaultSettings: EnumSet<AddressDefaultSetting>
) {
    fun appendCountry(result: String): String =
        result + "\n" + countryName

    fun appendPhone(result: String): String =
        result + "\n" + phoneNumber

    /**
     * A null or empty city adds the postcode alone, otherwise "postcode, city". The city comes
     * from the caller, not from this object's field.
     */
    fun appendPostcodeCity(result: String, city: String?): String =
        if (city.isNullOrEmpty()) appendPostcode(result) else appendPostcodeAndCity(
            city,
            result
        )

    fun appendStreetAndApartment(result: String, apartment: String?): String =
        if (apartment.isNullOrEmpty()) appendStreet(result) else appendStreetApartment(
            apartment,
            result
        )

    /**
     * Takes apartment before result, the reverse of the other helpers. For street "Long",
     * houseNumber "5" and apartment "2" it appends "\nLong 5/2".
     */
    fun appendStreetApartment(apartment: String, result: String): String {
        return result + "" + "\n" + street + " " + houseNumber + "/" + apartment
    }

    fun appendPostcodeAndCity(city: String, result: String): String {
        return result + "" + "\n" + postcode + ", " + city
    }

    fun appendStreet(result: String): String {
        return result + "" + "\n" + street + " " + houseNumber
    }

    fun appendPostcode(result: String): String {
        return result + "" + "\n" + postcode
    }

    fun toCartAddress(): CartAddress = CartAddress(
        firstName = firstName,
        lastName = lastName,
        phone = phoneNumber,
        houseNumber = houseNumber,
        localNumber = localNumber,
        postCode = postcode,
        city = city,
        street = street,
        company =
        when (isCompanyAddress) {
            // A company address needs non-null vatId and company, since !! throws a
            // NullPointerException on either being null.
            true -> CompanyAddressPart(vatId = vatId!!, companyName = company!!)
            false -> null
        }
    )

    /**
     * Builds from the inside out: title, email and name lines, then street, postcode and city,
     * country and phone. With every field set it yields seven lines ending in "\nLong 5/2\n00-001,
     * Town\nX\n123".
     */
    fun format(): String= appendPhone(
          appendCountry(
              appendPostcodeCity(
                  appendStreetAndApartment(
                      result = "$title\n" +
                              "$email\n" +
                              "$firstName $lastName", apartment = localNumber)
                  , city = this.city)
          )

      )
    fun toAddressForm() = AddressForm(
        addressName = title,
        isCompany = isCompanyAddress,
        firstName = firstName,
        lastName = lastName,
        phone = phoneNumber,
        streetNumber = houseNumber,
        flatNumber = localNumber,
        postCode = postcode,
        city = city,
        street = street,
        nip = vatId ?: "",
        company = company ?: ""
    )

}

/*
 * Holds a cart's address, checks that it is complete, formats it for display and converts it to an
 * address form. format nests append helpers so the name comes first, then street, postcode and
 * city, and phone. Company name and VAT id come last, and only for company addresses. The company
 * part drives both those lines and the form's isCompany flag.
 */
package pl.valvotra.domain.model

data class CartAddress(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val houseNumber: String,
    val localNumber: String,
    val postCode: String,
    val city: String,
    val street: String,
    val company: CompanyAddressPart?
) {
    fun appendCompany(result: String): String {
        return when (company) {
            null -> result
            else -> result + "\n" + company.companyName + "\n" + company.vatId
        }
    }

    fun appendPhone(result: String): String {
        return result + "\n" + phone
    }

    /**
     * An empty city adds the postcode alone. Otherwise postcode "00-001" and city "Town" add
     * "\n00-001, Town".
     */
    fun appendPostcodeLine(result: String): String {
        return when (city.isEmpty()) {
            true -> appendPostcode(result)
            false -> appendPostcodeAndCity(result)
        }
    }

    fun appendPostcodeAndCity(result: String): String {
        return result + "" + "\n" + postCode + ", " + city
    }

    fun appendPostcode(result: String): String {
        return result + "" + "\n" + postCode
    }

    /**
     * An empty localNumber drops the "/apartment" suffix, giving "\nLong 5" instead of "\nLong
     * 5/2".
     */
    fun appendStreetLine(result: String): String {
        return when (localNumber.isEmpty()) {
            true -> appendStreet(result)
            false -> appendStreetAndApartment(result)
        }
    }

    fun appendStreetAndApartment(result: String): String {
        return result + "" + "\n" + street + " " + houseNumber + "/" + localNumber
    }

    fun appendStreet(result: String): String {
        return result + "" + "\n" + street + " " + houseNumber
    }

    /**
     * localNumber and the company part are not checked, so an address without an apartment still
     * counts as complete.
     */
    fun hasRequiredFields(): Boolean =
        firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                phone.isNotEmpty() &&
                houseNumber.isNotEmpty() &&
                postCode.isNotEmpty() &&
                city.isNotEmpty() &&
                street.isNotEmpty()


    fun format(): String= appendCompany(
         appendPhone(
             appendPostcodeLine(
                 appendStreetLine(
                     result = "$firstName $lastName"
                 )
             )
         )
     )

    /**
     * The caller supplies the title, since CartAddress stores no name for the address. Without a
     * company, nip and company become empty strings.
     */
    fun toAddressForm(title: String) = AddressForm(
        addressName = title,
        isCompany = company != null,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        streetNumber = houseNumber,
        flatNumber = localNumber,
        postCode = postCode,
        city = city,
        street = street,
        nip = company?.vatId ?: "",
        company = company?.companyName ?: ""
    )


}

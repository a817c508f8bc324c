/*
 * Holds a user address that can be parcelled, rendered as multi-line text, or converted into the
 * domain AddressForm and CartAddress types. formatFullAddress threads one String through private
 * extension helpers, each returning the text so far plus its own part. Parcel writing and reading
 * must keep the same field order, with the default settings written as a count followed by names.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CompanyAddressPart

data class Address(
    val id: Int,
    val title: String,
    val email: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val houseNumber: String,
    val localNumber: String?,
    val postcode: String,
    val city: String,
    val isCompanyAddress: Boolean,
    val company: String?,
    val vatId: String?,
    val countryName: String,
    val defaultSettings: Set<AddressDefaultSetting>
) : Parcelable {

    /**
     * The order of steps fixes the rendered order: title, email, company and VAT ID, recipient,
     * street, postcode and city, country, phone. For example, title "Home", empty email, private
     * address, "Jan Nowak", "Long" 5/2, "00-001" Warsaw, country "Poland" and empty phone give
     * "Home\nJan Nowak\nLong 5/2\n00-001, Warsaw\nPoland".
     */
    fun formatFullAddress(): String {
        var addressText = ""
        addressText = addressText.formatLine(title)
        addressText += addressText.formatLine(email)
        addressText = addressText.appendCompanyDetails()
        addressText = addressText.appendRecipient()
        addressText = addressText.appendStreetLine(localNumber)
        addressText = addressText.appendCity(city)
        addressText += addressText.formatLine(countryName)
        return addressText + addressText.formatLine(phoneNumber)
    }

    /**
     * Null local number, VAT ID and company become empty strings; id, email, country and default
     * settings are not carried over.
     */
    fun toAddressForm(): AddressForm {
        return AddressForm(
            title,
            isCompanyAddress,
            firstName,
            lastName,
            phoneNumber,
            houseNumber,
            localNumber.orEmpty(),
            postcode,
            city,
            street,
            vatId.orEmpty(),
            company.orEmpty()
        )
    }

    fun toCartAddress(): CartAddress {
        return CartAddress(
            firstName = firstName,
            lastName = lastName,
            phone = phoneNumber,
            houseNumber = houseNumber,
            localNumber = localNumber.orEmpty(),
            postCode = postcode,
            city = city,
            street = street,
            company = companyEnabled()
        )
    }

    /**
     * A company part exists only for company addresses, with a null VAT ID or name replaced by an
     * empty string.
     */
    private fun companyEnabled() = when (isCompanyAddress) {
        true -> CompanyAddressPart(vatId.orEmpty(), company.orEmpty())
        false -> null
    }

    /**
     * Uses whichever of first and last name is non-empty, joins both with a space, and adds
     * nothing when both are empty.
     */
    private fun String.appendRecipient(): String {
        return when {
            firstName.isNotEmpty() && lastName.isNotEmpty() -> appendFullName()
            firstName.isNotEmpty() -> appendFirstName()
            lastName.isNotEmpty() -> appendLastName()
            else -> this
        }
    }

    private fun String.appendFirstName() = this + formatLine("$firstName")

    private fun String.appendFullName() = this + formatLine("$firstName $lastName")

    private fun String.appendLastName() = this + formatLine("$lastName")

    /**
     * A null or empty apartment gives "street number", otherwise "street number/apartment";
     * "Long", "5", "2" gives "\nLong 5/2".
     */
    private fun String.appendStreetLine(apartment: String?): String {
        return if (apartment.isNullOrEmpty()) appendStreetAndNumber()
        else appendStreetLineWithApartment(apartment)
    }

    // Street and postcode lines always start on a new line
    private fun String.appendStreetLineWithApartment(apartment: String) = this + "\n" + street + " $houseNumber/$apartment"

    private fun String.appendStreetAndNumber() = this + "\n" + street + " $houseNumber"

    /**
     * The comma and city follow the postcode only when city is non-empty, so postcode "00-001"
     * alone renders as "\n00-001".
     */
    private fun String.appendCity(city: String?): String {
        return if (city.isNullOrEmpty()) appendPostcode()
        else appendPostcodeAndCity(city)
    }

    private fun String.appendPostcodeAndCity(city: String) = this + "\n$postcode, $city"

    private fun String.appendPostcode() = this + "\n$postcode"

    /**
     * Adds the company name and then the VAT ID, each skipped when null or empty.
     */
    private fun String.appendCompanyDetails(): String {
        if (!isCompanyAddress) return this

        val withCompany = this + formatLine(company)
        return withCompany + withCompany.formatLine(vatId)
    }

    /**
     * Returns only the fragment to append, not the combined text: empty for a null or empty line,
     * the bare line when the receiver is empty, otherwise a newline and the line.
     */
    private fun String.formatLine(line: String?): String {
        if (line.isNullOrEmpty()) return ""

        return if (this.isEmpty()) line
        else "\n$line"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(localNumber)
        parcel.writeString(postcode)
        parcel.writeString(city)
        parcel.writeInt(if (isCompanyAddress) 1 else 0)
        parcel.writeString(company)
        parcel.writeString(vatId)
        parcel.writeString(countryName)
        // The count goes first so the reader knows how many setting names to consume.
        parcel.writeInt(defaultSettings.size)
        defaultSettings.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads follow writeToParcel's order; only local number, company and VAT ID may come
            // back null, the other strings throw if absent.
            return Address(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                (1..parcel.readInt()).mapTo(mutableSetOf()) {
                    // With a count of 0 the range 1..0 is empty, so no names are read and the set
                    // stays empty.
                    AddressDefaultSetting.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }

        fun fromAddressModel(addressModel: AddressModel): Address {
            return Address(
                addressModel.id,
                addressModel.title,
                addressModel.email,
                addressModel.phoneNumber,
                addressModel.firstName,
                addressModel.lastName,
                addressModel.street,
                addressModel.houseNumber,
                addressModel.localNumber,
                addressModel.postcode,
                addressModel.city,
                addressModel.isCompanyAddress,
                addressModel.company,
                addressModel.vatId,
                addressModel.countryName,
                addressModel.defaultSettings
            )
        }
    }
}

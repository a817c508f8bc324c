/*
 * Carries a cart delivery address through a Parcel, flattening the optional company part into two
 * nullable fields. fromCartAddress splits CartAddress.company into VAT ID and company name, and
 * toCartAddress rebuilds it from them. The parcel reader must consume the ten strings in the same
 * order writeToParcel writes them.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CompanyAddressPart

data class CartAddressParcel(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val houseNumber: String,
    val localNumber: String,
    val postCode: String,
    val city: String,
    val street: String,
    val vatId: String?,
    val companyName: String?
) : Parcelable {

    fun toCartAddress(): CartAddress {
        // The company part is rebuilt only when both VAT ID and company name are non-null; if
        // either is null the result has no company.
        return CartAddress(
            firstName,
            lastName,
            phone,
            houseNumber,
            localNumber,
            postCode,
            city,
            street,
            if (vatId != null && companyName != null) CompanyAddressPart(vatId, companyName) else null
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(houseNumber)
        parcel.writeString(localNumber)
        parcel.writeString(postCode)
        parcel.writeString(city)
        parcel.writeString(street)
        // The two company fields go last and may be null.
        parcel.writeString(vatId)
        parcel.writeString(companyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAddressParcel> {
        override fun createFromParcel(parcel: Parcel): CartAddressParcel {
            // The eight address strings are asserted non-null on read; only the two trailing
            // company fields may come back null.
            return CartAddressParcel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartAddressParcel?> {
            return arrayOfNulls(size)
        }

        /**
         * A null company yields null for both fields, so converting back with toCartAddress again
         * gives a null company.
         */
        fun fromCartAddress(cartAddress: CartAddress) = CartAddressParcel(
            cartAddress.firstName,
            cartAddress.lastName,
            cartAddress.phone,
            cartAddress.houseNumber,
            cartAddress.localNumber,
            cartAddress.postCode,
            cartAddress.city,
            cartAddress.street,
            cartAddress.company?.vatId,
            cartAddress.company?.companyName
        )
    }
}

/*
 * Holds a user's saved addresses split into private and company lists, and parcels both lists back
 * to back, each as a count followed by its Address records.
 */
package pl.valvotra.mobile.data.checkout

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.mobile.data.Address

data class UserAddressModel(
    val privateAddresses: List<Address>,
    val companyAddresses: List<Address>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Order matters: createFromParcel reads the private count and records before the
            // company ones, so the two blocks must be written in this sequence.
            writeInt(privateAddresses.size)
            privateAddresses.forEach { it.writeToParcel(this, flags) }
            writeInt(companyAddresses.size)
            companyAddresses.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * partition in fromAddressModels keeps input order within each list and puts addresses whose
     * isCompanyAddress is false first; e.g. [private A, company B, private C] gives private [A, C]
     * and company [B].
     */
    companion object CREATOR : Parcelable.Creator<UserAddressModel> {
        /** The saved addresses split into private and company ones, as the address picker lists them. */
        fun fromAddressModels(addresses: List<AddressModel>) = addresses.map(Address::fromAddressModel)
            .partition { !it.isCompanyAddress }.let { UserAddressModel(it.first, it.second) }

        override fun createFromParcel(parcel: Parcel): UserAddressModel {
            return UserAddressModel(
                privateAddresses = mutableListOf<Address>().apply {
                    // Each repeat reads its own count right before its records, matching the write
                    // layout; an empty list contributes only a 0.
                    repeat(parcel.readInt()) {
                        add(Address.createFromParcel(parcel))
                    }
                },
                companyAddresses = mutableListOf<Address>().apply {
                    repeat(parcel.readInt()) {
                        add(Address.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}

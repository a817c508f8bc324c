/*
 * Wraps a list of Address values so it can travel in a Parcel, written as a count followed by each
 * address and read back in the same order.
 */
package pl.valvotra.mobile.data.checkout

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.Address

data class AddressParcelableModel(
    val addresses: List<Address>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first: createFromParcel reads it to know how many Address records to
        // consume, and an empty list writes only 0.
        parcel.writeInt(addresses.size)
        addresses.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AddressParcelableModel> {
        override fun createFromParcel(parcel: Parcel): AddressParcelableModel {
            return AddressParcelableModel(
                mutableListOf<Address>().apply {
                    repeat(parcel.readInt()) {
                        // Each Address.createFromParcel call must read exactly what
                        // Address.writeToParcel wrote, or every later address starts at the wrong
                        // offset.
                        add(Address.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AddressParcelableModel?> {
            return arrayOfNulls(size)
        }
    }
}

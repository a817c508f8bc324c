package pl.valvotra.mobile.ui.profile.addaddress

import android.os.Parcel
import android.os.Parcelable

data class EditAddressModel(val changeAddressType: ChangeAddressType, val addressId: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // ChangeAddressType writes its fields first and addressId follows; createFromParcel must
        // read them back in this exact order.
        changeAddressType.writeToParcel(out, flags)
        out.writeInt(addressId)
    }

    companion object CREATOR : Parcelable.Creator<EditAddressModel> {
        override fun createFromParcel(parcel: Parcel): EditAddressModel {
            // Kotlin evaluates arguments left to right, so the type (written by Parcelize as its name) is read before the int,
            // matching writeToParcel.
            return EditAddressModel(ChangeAddressType.valueOf(parcel.readString()!!), parcel.readInt())
        }

        override fun newArray(size: Int): Array<EditAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Names which cart address the phone number is saved to. It implements Parcelable by hand, writing
 * the constant's name and restoring it with valueOf, so it can be passed as a navigation argument.
 */
package pl.valvotra.mobile.ui.buy.phone

import android.os.Parcel
import android.os.Parcelable

enum class SetCartAddressPhoneType : Parcelable {
    BILLING, SHIPPING;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SetCartAddressPhoneType> {
            override fun createFromParcel(parcel: Parcel): SetCartAddressPhoneType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SetCartAddressPhoneType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

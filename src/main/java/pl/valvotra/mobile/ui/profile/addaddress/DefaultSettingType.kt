/*
 * Carries an optional AddressDefaultSetting through a Parcel by writing a presence flag and, when
 * present, the enum constant's name, and rebuilds it the same way.
 */
package pl.valvotra.mobile.ui.profile.addaddress

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.AddressDefaultSetting

data class DefaultSettingType(val defaultSetting: AddressDefaultSetting?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 marks null and nothing else follows; 1 means a name string follows, so both
        // methods must read and write in this order.
        if (defaultSetting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(defaultSetting.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<DefaultSettingType> {
        override fun createFromParcel(parcel: Parcel): DefaultSettingType {
            return DefaultSettingType(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AddressDefaultSetting.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<DefaultSettingType?> {
            return arrayOfNulls(size)
        }
    }
}

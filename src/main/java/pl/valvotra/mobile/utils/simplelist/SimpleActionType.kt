/*
 * Parcelable enum of simple list action kinds; each constant is written to a parcel as its name
 * and read back with valueOf.
 */
package pl.valvotra.mobile.utils.simplelist

import android.os.Parcel
import android.os.Parcelable

enum class SimpleActionType : Parcelable {
    NORMAL,

    HELP,

    ACCOUNT,

    CONSUMER_INFORMATION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleActionType> {
            // Throws when the read string is null or matches no constant name.
            override fun createFromParcel(parcel: Parcel): SimpleActionType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<out SimpleActionType?> =
                arrayOfNulls(size)
        }
    }
}

/*
 * UI category enum that is parcelled by constant name: writeToParcel stores the name and CREATOR
 * rebuilds the constant with valueOf.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

enum class MainCategoryUi : Parcelable {
    MAN,
    WOMAN,
    KID;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MainCategoryUi> {
        override fun createFromParcel(source: Parcel): MainCategoryUi {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<MainCategoryUi?> {
            return arrayOfNulls(size)
        }

    }
}

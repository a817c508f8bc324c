/*
 * Immutable id, value and code of a filter to display, passed through Parcels as three strings.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterToShow(
    val id: String,
    val value: String,
    val code: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterToShow> = object : Parcelable.Creator<FilterToShow> {

            override fun createFromParcel(parcel: Parcel): FilterToShow {
                // Fields are read in the order id, value, code, as writeToParcel writes them. The
                // !! holds because the non-null fields mean the writer never stores null.
                return FilterToShow(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FilterToShow?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
        out.writeString(code)
    }
}

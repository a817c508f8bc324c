/*
 * Keeps a filter code with a mutable set of chosen option strings, which addOption and
 * removeOption edit in place. writeToParcel writes the code, a count, then each option, and
 * createFromParcel reads that order back.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class SelectedFilter(
    val code: String,
    val options: MutableSet<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectedFilter> {
        override fun createFromParcel(parcel: Parcel): SelectedFilter {
            val code = parcel.readString()!!
            // Because options is a set, duplicates collapse, and mutableSetOf keeps insertion
            // order.
            val options = mutableSetOf<String>()
            repeat(parcel.readInt()) {
                options.add(parcel.readString()!!)
            }

            return SelectedFilter(
                code = code,
                options = options
            )
        }

        override fun newArray(size: Int): Array<SelectedFilter?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adding an option that is already present leaves the set unchanged.
     */
    fun addOption(option: String) {
        options.add(option)
    }

    fun isEmpty(): Boolean = options.isEmpty()

    fun removeOption(option: String) {
        options.remove(option)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(options.size)
        options.forEach {
            parcel.writeString(it)
        }
    }
}

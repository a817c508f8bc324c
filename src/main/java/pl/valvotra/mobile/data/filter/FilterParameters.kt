/*
 * Category and search text of a listing query. They cross Parcels as a presence flag, then the
 * optional category, then the nullable search text.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterParameters(
    var selectedCategory: SelectedCategory?,
    val searchText: String?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilterParameters> = object : Parcelable.Creator<FilterParameters> {

            override fun createFromParcel(parcel: Parcel): FilterParameters {
                // The read order mirrors writeToParcel: a flag of 0 means no category. searchText
                // may come back null, since writeString accepts null.
                return FilterParameters(
                    if (parcel.readInt() == 0) null else SelectedCategory.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FilterParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag tells the reader whether a SelectedCategory body follows.
        if (selectedCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectedCategory?.writeToParcel(out, flags)
        }
        out.writeString(searchText)
    }
}

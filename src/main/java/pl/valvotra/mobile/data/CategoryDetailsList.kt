/*
 * Wraps a list of category details so it can be passed as one Parcelable. Entries are written as a
 * count followed by each entry's own fields, and read back in that order through
 * CategoryDetails.CREATOR.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class CategoryDetailsList(
    val items: ArrayList<CategoryListItem.CategoryDetails> = arrayListOf()
) : Parcelable {
    /**
     * Accepts any List by copying it into a new ArrayList for the primary constructor.
     */
    constructor(items: List<CategoryListItem.CategoryDetails>) : this(ArrayList(items))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<CategoryDetailsList> {
        override fun createFromParcel(parcel: Parcel): CategoryDetailsList = with(parcel) {
            CategoryDetailsList(
                items = ArrayList(List(readInt()) { CategoryListItem.CategoryDetails.CREATOR.createFromParcel(parcel) })
            )
        }

        override fun newArray(size: Int): Array<CategoryDetailsList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDetailsList> = Creator()
    }
}

/*
 * Parcels a mutable list of Category items as a count followed by each item, and reads them back
 * in the same order into a new mutable list.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.Category

data class CategoryFilterModel(
    val categories: MutableList<Category>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first because createFromParcel uses it to know how many Category records
        // to read; an empty list writes only 0.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CategoryFilterModel> {
        override fun createFromParcel(parcel: Parcel): CategoryFilterModel {
            return CategoryFilterModel(
                mutableListOf<Category>().apply {
                    repeat(parcel.readInt()) {
                        // Category.CREATOR must consume exactly what Category.writeToParcel wrote,
                        // or every later item is read from the wrong offset.
                        add(Category.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}

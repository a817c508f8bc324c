/*
 * Holds one node of a category tree and writes it, with all nested subcategories, into an Android
 * Parcel and back. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order, because a Parcel holds no field names. A flag or count is written before the filter model
 * and before the subcategories so the reader knows what follows.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.filter.FilterModel

data class Category(
    val id: String,
    val name: String,
    var image: String? = "",
    val filterModel: FilterModel?,
    val higlighted: Boolean = false,
    var isSelected: Boolean = false,
    val subCategories: List<Category>,
    var loadImage: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(image)
        // A 0 or 1 marker is written first so the reader knows whether to call FilterModel.CREATOR
        // or use null.
        if (filterModel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            filterModel.writeToParcel(parcel, flags)
        }
        writeInt(if (higlighted) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        // The count comes first, then each child is written in full by recursion. For example, two
        // leaf children write 2, then each child's fields, each ending with its own count of 0.
        writeInt(subCategories.size)
        subCategories.forEach { it.writeToParcel(parcel, flags) }
        writeInt(if (loadImage) 1 else 0)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = with(parcel) {
            Category(
                id = readString()!!,
                name = readString()!!,
                image = readString(),
                filterModel = if (readInt() == 0) null else FilterModel.CREATOR.createFromParcel(parcel),
                higlighted = readInt() != 0,
                isSelected = readInt() != 0,
                subCategories = List(readInt()) { Category.CREATOR.createFromParcel(parcel) },
                loadImage = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}

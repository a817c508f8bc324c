/*
 * Defines the Parcelable list item type for categories. Its only subtype here is a category detail
 * entry that holds further items as children. Writing and reading go through the same field order.
 * Children are stored with writeParcelable, so each child's class is recorded and chosen again
 * when it is read.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

sealed class CategoryListItem : Parcelable {
    data class CategoryDetails(
        val id: String,
        val name: String,
        var icon: String?,
        val children: List<CategoryListItem>,
        var selected: Boolean = false,
        val headerTitle: String? = null,
        var loadIcon: Boolean = true,
        val isBlackFridayCategory: Boolean = false
    ) : CategoryListItem() {
        /**
         * Builds a leaf entry with no children that is not selected and not a Black Friday
         * category.
         */
        constructor(
            id: String,
            name: String,
            headerTitle: String?,
            icon: String,
            loadIcon: Boolean
        ) : this(id, name, icon, emptyList(), false, headerTitle, loadIcon, false)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(name)
            writeString(icon)
            writeInt(children.size)
            // Unlike Category, children go through writeParcelable. This lets the reader rebuild
            // whichever CategoryListItem subtype was written, using this class's loader.
            children.forEach { writeParcelable(it, flags) }
            writeInt(if (selected) 1 else 0)
            writeString(headerTitle)
            writeInt(if (loadIcon) 1 else 0)
            writeInt(if (isBlackFridayCategory) 1 else 0)
        }

        class Creator : Parcelable.Creator<CategoryDetails> {
            // Entries are taken as read, without checking for null
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CategoryDetails = with(parcel) {
                CategoryDetails(
                    id = readString()!!,
                    name = readString()!!,
                    icon = readString(),
                    children = List(readInt()) {
                        readParcelable<CategoryListItem>(CategoryDetails::class.java.classLoader)
                    } as List<CategoryListItem>,
                    selected = readInt() != 0,
                    headerTitle = readString(),
                    loadIcon = readInt() != 0,
                    isBlackFridayCategory = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CategoryDetails?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryDetails> = Creator()
        }
    }
}

/*
 * Moves a search result, a category plus a list of history items, through Android parcels. Both
 * SearchResult and its nested Category write their scalar fields first. Each list is then written
 * as a count followed by each element, and the Parcel constructors read in exactly that order, so
 * writeToParcel and the constructor must change together. SearchResult hands its category to
 * Category's own parcel code, so the category block sits at the start of the stream.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class SearchResult(
    val category: Category,
    val results: List<HistoryItemUi>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Category.CREATOR.createFromParcel(parcel),
        arrayListOf<HistoryItemUi>().apply {
            // Reads the count that writeToParcel wrote, then decodes that many items. A count of 0
            // yields an empty list.
            repeat(parcel.readInt()) {
                add(HistoryItemUi.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    data class Category(
        val categoryId: String,
        val categoryName: String,
        val filterBrandId: String,
        val subCategories: List<PairIdName>
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<PairIdName>().apply {
                repeat(parcel.readInt()) {
                    add(PairIdName.CREATOR.createFromParcel(parcel))
                }
            })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryId)
            parcel.writeString(categoryName)
            parcel.writeString(filterBrandId)
            // The size goes before the elements so the reader's repeat loop knows how many
            // sub-categories to decode. For example, it writes 2 and then two entries.
            parcel.writeInt(subCategories.size)
            subCategories.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}

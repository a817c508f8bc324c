/*
 * Parcelable search-history entry that is a category, a brand filter or a free-text query.
 * resolveItemType works out the kind from which optional fields are set. writeToParcel and CREATOR
 * serialise every field in one fixed order. Nullable fields that are not strings are preceded by
 * an int presence flag, where 0 means absent and 1 means the value follows.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

data class HistoryItemUi(
    val categoryId: String,
    val categoryName: String,
    val genderName: String,
    val gender: MainCategoryUi?,
    val categoryModel: List<Pair<String, String>>,
    val filterKey: String?,
    val filterValue: String?,
    val filterCode: String?,
    val searchQuery: String?,
    val total: Int?,
    val creation: Long
) : Parcelable {

    /**
     * Query takes precedence, so an item with searchQuery, filterKey and filterValue all set is
     * QUERY. BRAND needs both filter fields; with only filterKey set, the item falls through to
     * CATEGORY.
     */
    fun resolveItemType(): HistoryItemType {
        return when {
            searchQuery != null -> HistoryItemType.QUERY
            filterValue != null && filterKey != null -> HistoryItemType.BRAND
            else -> HistoryItemType.CATEGORY
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeString(genderName)

        // The flag tells the reader whether a MainCategoryUi follows in the parcel.
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gender.writeToParcel(dest, flags)
        }

        // The size is written first so the reader knows how many serialised pairs to read back; an
        // empty list writes just 0.
        dest.writeInt(categoryModel.size)
        categoryModel.forEach { pair ->
            dest.writeSerializable(pair)
        }

        // writeString accepts null, so these nullable strings need no presence flag; readString
        // returns null for them.
        dest.writeString(filterKey)
        dest.writeString(filterValue)
        dest.writeString(filterCode)
        dest.writeString(searchQuery)

        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }

        dest.writeLong(creation)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HistoryItemUi> = object : Parcelable.Creator<HistoryItemUi> {
            override fun createFromParcel(parcel: Parcel): HistoryItemUi {
                // The reads below must mirror the order in writeToParcel exactly, because any
                // reordering shifts every later read. The !! throws if a required string comes
                // back null.
                val categoryId = parcel.readString()!!
                val categoryName = parcel.readString()!!
                val genderName = parcel.readString()!!

                val gender = if (parcel.readInt() == 0) null else MainCategoryUi.CREATOR.createFromParcel(parcel)

                val modelSize = parcel.readInt()
                val categoryModel: MutableList<Pair<String, String>> = ArrayList(modelSize)
                repeat(modelSize) {
                    // Each Pair was written with writeSerializable; Kotlin's Pair is Serializable.
                    val pair = parcel.readSerializable() as Pair<String, String>
                    categoryModel.add(pair)
                }

                val filterKey = parcel.readString()
                val filterValue = parcel.readString()
                val filterCode = parcel.readString()
                val searchQuery = parcel.readString()

                // A flag of 0 means total was null; otherwise the next int is the value itself.
                val total = if (parcel.readInt() == 0) null else parcel.readInt()

                val creation = parcel.readLong()

                return HistoryItemUi(categoryId, categoryName, genderName, gender, categoryModel, filterKey, filterValue, filterCode, searchQuery, total, creation)
            }

            override fun newArray(size: Int): Array<HistoryItemUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}

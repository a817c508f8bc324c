/*
 * Holds one item's analytics fields and copies them to and from an Android Parcel by hand. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Each nullable
 * Double is preceded by an int flag, and the store list is written as a count followed by each
 * Store's own fields. The nested Store type follows the same pattern, and both CREATOR companions
 * pass the parcel to these constructors, so a field added to one method must go at the same
 * position in the other.
 */
package pl.valvotra.mobile.transaction

import android.os.Parcel
import android.os.Parcelable

data class FirebaseEventItemModel(
    val itemId: String,
    val itemName: String?,
    val itemBrand: String?,
    val itemCategory: String? = null,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val itemCategory4: String? = null,
    val itemCategory5: String? = null,
    val index: Int,
    val quantity: Int,
    val price: Double?,
    val priceBase: Double?,
    val priceAfterDiscount: Double?,
    val itemProductLabel: String? = null,
    val itemVariant: String? = null,
    val stores: List<Store> = emptyList(),
    val locationId: String? = null,
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel; a read out of place would shift every
     * later field. itemId uses !!, so a null string at that position throws.
     */
    constructor(parcel: Parcel) : this(
        itemId = parcel.readString()!!,
        itemName = parcel.readString(),
        itemBrand = parcel.readString(),
        itemCategory = parcel.readString(),
        itemCategory2 = parcel.readString(),
        itemCategory3 = parcel.readString(),
        itemCategory4 = parcel.readString(),
        itemCategory5 = parcel.readString(),
        index = parcel.readInt(),
        quantity = parcel.readInt(),
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        priceBase = if (parcel.readInt() == 0) null else parcel.readDouble(),
        priceAfterDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        itemProductLabel = parcel.readString(),
        itemVariant = parcel.readString(),
        stores = List(parcel.readInt()) { Store(parcel) },
        locationId = parcel.readString(),
    )

    /**
     * Strings go in with writeString, which accepts null, so the nullable names and categories
     * need no flag of their own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(itemBrand)
        parcel.writeString(itemCategory)
        parcel.writeString(itemCategory2)
        parcel.writeString(itemCategory3)
        parcel.writeString(itemCategory4)
        parcel.writeString(itemCategory5)
        parcel.writeInt(index)
        parcel.writeInt(quantity)
        // Writes flag 1 and then the value, or flag 0 alone for null; for example price 9.99
        // becomes [1, 9.99] and null becomes [0], which the constructor decodes by checking the
        // flag first.
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        priceBase?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        priceAfterDiscount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(itemProductLabel)
        parcel.writeString(itemVariant)
        // The count comes first so that List(size) in the constructor knows how many Store records
        // follow; an empty list writes only 0.
        parcel.writeInt(stores.size)
        // Each Store writes its name and a 0/1 int inline, with no presence flag per store, and
        // Store(parcel) reads the same two values back.
        stores.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(locationId)
    }

    override fun describeContents(): Int = 0

    data class Store(val name: String, val internal: Boolean) : Parcelable {
        /**
         * Any non-zero int reads back as true, while writeToParcel only ever writes 0 or 1.
         */
        constructor(parcel: Parcel) : this(
            name = parcel.readString()!!,
            internal = parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(if (internal) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Android uses this static CREATOR to rebuild Store values that are parcelled on their
         * own, outside an item.
         */
        companion object CREATOR : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store = Store(parcel)
            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<FirebaseEventItemModel> {
        override fun createFromParcel(parcel: Parcel): FirebaseEventItemModel = FirebaseEventItemModel(parcel)
        override fun newArray(size: Int): Array<FirebaseEventItemModel?> = arrayOfNulls(size)
    }
}

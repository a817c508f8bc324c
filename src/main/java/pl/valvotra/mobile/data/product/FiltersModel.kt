/*
 * Parcelable filter selection made of an optional price range, an optional discount range and an
 * optional map of named selected filters. writeToParcel writes each field behind an int presence
 * flag, 0 for absent and 1 for present, and the Parcel constructor reads the same flags in the
 * same order, so both sides must change together. The nested PriceRange and DiscountRange write
 * their own fields directly and are read back through their Parcel constructors.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable

import pl.valvotra.mobile.data.filter.SelectedFilter

data class FiltersModel(
    val priceRange: PriceRange?,
    val discountRange: DiscountRange?,
    val parameters: Map<String, SelectedFilter>?
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, which matches the write order: price range,
     * then discount range, then parameters.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PriceRange(parcel),
        if (parcel.readInt() == 0) null else DiscountRange(parcel),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so the map's iteration
            // order survives the round trip.
            val map = LinkedHashMap<String, SelectedFilter>(size)
            repeat(size) {
                // Each entry is a key string followed by the SelectedFilter's own parcel data, and
                // a null key throws here.
                map[parcel.readString()!!] = SelectedFilter.CREATOR.createFromParcel(parcel)
            }
            map
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (priceRange == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            priceRange.writeToParcel(parcel, flags)
        }
        if (discountRange == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            discountRange.writeToParcel(parcel, flags)
        }
        if (parameters == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count goes before the entries because the reader needs it to know how many pairs
            // follow; for example, two filters are written as 1, 2, then two key and value pairs.
            parcel.writeInt(parameters.size)
            parameters.forEach { entry ->
                parcel.writeString(entry.key)
                entry.value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class PriceRange(
        val key: String?,
        val type: String?,
        val min: Int,
        val max: Int
    ) : Parcelable {

        /**
         * Both strings may be null, and min and max are read in the order they were written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(type)
            parcel.writeInt(min)
            parcel.writeInt(max)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceRange> {
                override fun createFromParcel(parcel: Parcel) = PriceRange(parcel)
                override fun newArray(size: Int): Array<PriceRange?> = arrayOfNulls(size)
            }
        }
    }

    data class DiscountRange(
        val key: String?,
        val type: String?,
        val min: Int
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(type)
            parcel.writeInt(min)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DiscountRange> {
                override fun createFromParcel(parcel: Parcel) = DiscountRange(parcel)
                override fun newArray(size: Int): Array<DiscountRange?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiltersModel> {
            override fun createFromParcel(parcel: Parcel) = FiltersModel(parcel)
            override fun newArray(size: Int): Array<FiltersModel?> = arrayOfNulls(size)
        }
    }
}

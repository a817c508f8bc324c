/*
 * Pairs a SizeType with a SelectSizeItemModel and parcels them back to back, first then second.
 * The constructor reads them in the same order, and neither part carries a null flag.
 */
package pl.valvotra.mobile.data.size

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SizeTypes(
    val first: SizeType,
    val second: SelectSizeItemModel
) : Parcelable {
    constructor(parcel: Parcel) : this(
        SizeType.CREATOR.createFromParcel(parcel),
        parcelableCreator<SelectSizeItemModel>().createFromParcel(parcel)
    ) {
    }

    /**
     * Nested bodies are written directly with no class name, so the reader must know the types and
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        first.writeToParcel(dest, flags)
        second.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeTypes> = object : Parcelable.Creator<SizeTypes> {
            override fun createFromParcel(parcel: Parcel): SizeTypes {
                return SizeTypes(parcel)
            }

            override fun newArray(size: Int): Array<SizeTypes?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Parcels an image string and a list of MeasureInfoItem by hand. Writing and reading must follow
 * one order: the image, then the item count, then each item's fields.
 */
package pl.valvotra.mobile.data.size

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class MeasureInfo(
    val image: String,
    val items: List<MeasureInfoItem>
) : Parcelable {

    companion object {
        @Suppress("MissingJvmstatic")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MeasureInfo> {
            override fun createFromParcel(parcel: Parcel): MeasureInfo {
                val image = parcel.readString()!!
                val itemLength = parcel.readInt()
                // Each item was written without a class header, so its generated creator reads it
                // in place. For example, a count of 3 is followed by three label and description
                // pairs.
                val items = List(itemLength) { _ ->
                    parcelableCreator<MeasureInfoItem>().createFromParcel(parcel)
                }
                return MeasureInfo(
                    image = image,
                    items = items
                )
            }

            override fun newArray(size: Int): Array<MeasureInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(image)
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}

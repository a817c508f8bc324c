/*
 * Parcelable form of a hot-deal label, holding texts and colours for the label and the product,
 * plus an optional finish time. Only finishTime is nullable, and it is written behind a 0/1
 * presence flag. All other fields are written as strings in declaration order.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

class HotDealLabelParcel(
    val text: String,
    val backgroundColor: String,
    val textColor: String,
    val finishTime: Long?,
    val productText: String,
    val productBackgroundColor: String,
    val productTextColor: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)

        // A 0 on its own means there is no finish time; a 1 is followed by the long value.
        if (finishTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(finishTime)
        }

        dest.writeString(productText)
        dest.writeString(productBackgroundColor)
        dest.writeString(productTextColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotDealLabelParcel> {
            override fun createFromParcel(parcel: Parcel): HotDealLabelParcel {
                // Arguments are read in the same order writeToParcel wrote them. Each !! throws if
                // a string comes back null.
                return HotDealLabelParcel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HotDealLabelParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

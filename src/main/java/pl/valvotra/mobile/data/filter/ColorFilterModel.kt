/*
 * Parcels a list of Color items as a count followed by each item, and reads them back in the same
 * order.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.Color

data class ColorFilterModel(
    val colors: List<Color>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so createFromParcel knows how many Color records follow; an
        // empty list writes only 0.
        parcel.writeInt(colors.size)
        colors.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ColorFilterModel> {
        override fun createFromParcel(parcel: Parcel): ColorFilterModel {
            return ColorFilterModel(
                mutableListOf<Color>().apply {
                    repeat(parcel.readInt()) {
                        // Color.CREATOR must read exactly what Color.writeToParcel wrote, keeping
                        // later items aligned.
                        add(Color.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ColorFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}

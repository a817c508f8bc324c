/*
 * Holds a title with a list of sizes and writes them to a Parcel as the title, a count, then each
 * Size's own fields. createFromParcel reads them back in that order, building each Size with the
 * creator returned by parcelableCreator.
 */
package pl.valvotra.mobile.data.filter

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.size.Size
import kotlinx.parcelize.parcelableCreator

data class SizeFilterModel(
    val title: String,
    val sizes: List<Size>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SizeFilterModel> {
        override fun createFromParcel(parcel: Parcel): SizeFilterModel {
            return SizeFilterModel(
                title = parcel.readString()!!,
                sizes = mutableListOf<Size>().apply {
                    // This count must match the sizes.size that writeToParcel writes first, or
                    // every later read drifts out of step.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Size>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SizeFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
    }
}

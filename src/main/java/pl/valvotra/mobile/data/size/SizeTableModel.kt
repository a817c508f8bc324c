/*
 * Holds a product's size-table data and flattens it into an Android Parcel by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The SizeSelectionModel
 * list travels as a count followed by each element. The nullable MeasureInfo travels as a 0/1 flag
 * followed by its body only when present. CREATOR simply hands the Parcel to the secondary
 * constructor.
 */
package pl.valvotra.mobile.data.size

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SizeTableModel(
    val isProductAvailable: Boolean,
    val description: String?,
    var sizeTypes: List<String>,
    val sizeSelectionModels: List<SizeSelectionModel>,
    val image: String?,
    val sizeHeaderLabel: String,
    val measureInfo: MeasureInfo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        mutableListOf<SizeSelectionModel>().apply {
            // A count of zero gives the empty range 1..0, so no elements are read and the list
            // stays empty.
            for (i in 1..parcel.readInt()) {
                add(parcelableCreator<SizeSelectionModel>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Flag 1 means a MeasureInfo body follows; flag 0 means nothing was written for it.
            MeasureInfo.CREATOR.createFromParcel(parcel)
        } else null
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes out as 1 or 0 and is read back as "not zero".
        dest.writeInt(if (isProductAvailable) 1 else 0)
        dest.writeString(description)
        dest.writeStringList(sizeTypes)
        // The count must come before the elements because the constructor's loop reads it first to
        // know how many to create.
        dest.writeInt(sizeSelectionModels.size)
        for (sizeSelectionModel in sizeSelectionModels) {
            sizeSelectionModel.writeToParcel(dest, flags)
        }
        dest.writeString(image)
        dest.writeString(sizeHeaderLabel)
        // In the else branch `this` is smart-cast to the non-null measureInfo, so its own
        // writeToParcel appends the body right after flag 1.
        measureInfo.apply {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeToParcel(dest, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeTableModel> = object : Parcelable.Creator<SizeTableModel> {
            override fun createFromParcel(parcel: Parcel): SizeTableModel {
                return SizeTableModel(parcel)
            }

            override fun newArray(size: Int): Array<SizeTableModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

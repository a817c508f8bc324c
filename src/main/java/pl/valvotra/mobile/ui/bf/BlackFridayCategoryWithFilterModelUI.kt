/*
 * Pairs a category UI with an optional filter model so both travel in one Parcel. writeToParcel
 * writes the category, then a 1/0 presence flag, then the filter only when it is present.
 * createFromParcel must read in that same order, so the two methods change together.
 */
package pl.valvotra.mobile.ui.bf

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.filter.FilterModel

data class BlackFridayCategoryWithFilterModelUI(
    val blackFridayCategoryUI: BlackFridayCategoryUI,
    val filterModel: FilterModel?
) : Parcelable {

    class Creator : Parcelable.Creator<BlackFridayCategoryWithFilterModelUI> {

        override fun createFromParcel(parcel: Parcel): BlackFridayCategoryWithFilterModelUI {
            // The category consumes its own fields first. Then a flag of 0 yields null without
            // reading further, and any other value lets FilterModel.CREATOR read the filter.
            return BlackFridayCategoryWithFilterModelUI(
                BlackFridayCategoryUI.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else FilterModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<BlackFridayCategoryWithFilterModelUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlackFridayCategoryWithFilterModelUI> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Calls the nested writeToParcel directly instead of writeParcelable, so no class name is
        // written and the reader must call BlackFridayCategoryUI.CREATOR itself.
        blackFridayCategoryUI.writeToParcel(parcel, flags)
        // For example, a null filterModel leaves the category fields followed by a single int 0.
        filterModel.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}

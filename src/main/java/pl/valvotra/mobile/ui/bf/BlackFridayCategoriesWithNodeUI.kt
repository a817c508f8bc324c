/*
 * Carries an optional parent category and its child categories between screens through a
 * hand-written Parcelable. writeToParcel and createFromParcel must read and write the fields in
 * the same order. The parcel holds a presence flag for the node, then the node, then a count, then
 * each category.
 */
package pl.valvotra.mobile.ui.bf

import android.os.Parcel
import android.os.Parcelable

data class BlackFridayCategoriesWithNodeUI(
    val node: BlackFridayCategoryWithFilterModelUI?,
    val categories: List<BlackFridayCategoryWithFilterModelUI>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a null node with two categories writes 0, then 2, then the two category payloads
     * one after the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (node == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            node.writeToParcel(out, flags)
        }

        out.writeInt(categories.size)
        categories.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BlackFridayCategoriesWithNodeUI> {
        override fun createFromParcel(parcel: Parcel): BlackFridayCategoriesWithNodeUI {
            // Any non-zero flag means a node follows, so the reader stays in step with the 1
            // written above.
            val node = if (parcel.readInt() == 0) {
                null
            } else {
                BlackFridayCategoryWithFilterModelUI.CREATOR.createFromParcel(parcel)
            }

            // The count bounds the loop, so each item reads exactly the bytes its writer produced,
            // in the original order.
            val itemsCount = parcel.readInt()
            val items = (0 until itemsCount).map {
                BlackFridayCategoryWithFilterModelUI.CREATOR.createFromParcel(parcel)
            }

            return BlackFridayCategoriesWithNodeUI(
                node = node,
                categories = items,
            )
        }

        override fun newArray(size: Int): Array<BlackFridayCategoriesWithNodeUI?> {
            return arrayOfNulls(size)
        }
    }
}

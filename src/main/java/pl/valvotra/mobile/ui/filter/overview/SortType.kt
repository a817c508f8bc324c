/*
 * Lists the sort options, each with an id, a field code, a title resource and an optional
 * direction, and passes them through a Parcel by enum name. The companion maps codes and ids to
 * ids, constants and SortModel. DEFAULT has no direction, so it never yields a SortModel.
 */
package pl.valvotra.mobile.ui.filter.overview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.SortModel

enum class SortType(
    val sortId: String,
    val code: String,
    @StringRes val title: Int,
    val value: String?,
) : Parcelable {

    DEFAULT("0", "default", R.string.sort_default, null),
    TIME_DESC("1", "created", R.string.sort_time_desc, "desc"),
    PRICE_ASC("2", "price", R.string.sort_price_asc, "asc"),
    PRICE_DESC("3", "price", R.string.sort_price_desc, "desc");

    override fun describeContents(): Int = 0
    /**
     * Only the constant name is written; createFromParcel reads it back with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SortType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<SortType?> = arrayOfNulls(size)
        }

        // Two constants share the code "price", so the first match wins and "price" maps to "2".
        // Null or unknown codes map to "0".
        fun getSortIdByCode(code: String?) =
            values().firstOrNull { it.code == code }?.sortId ?: DEFAULT.sortId

        fun findBySortId(id: String) =
            values().firstOrNull { it.sortId == id }

        // Returns null both for an unknown id and for DEFAULT. For example, "3" gives a SortModel
        // built from "price" and "desc".
        fun toSortModel(id: String?): SortModel? {
            val sort = values().firstOrNull { it.sortId == id }
            return if (sort == null) {
                null
            } else {
                if (sort.value != null) {
                    SortModel(sort.code, sort.value)
                } else {
                    null
                }
            }
        }
    }
}

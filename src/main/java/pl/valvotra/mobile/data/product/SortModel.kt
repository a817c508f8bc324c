/*
 * A Parcelable sort choice made of a type string and an order string, converted to the domain
 * SortRequestModel with both values copied unchanged.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valvotra.domain.model.filter.SortRequestModel

@Parcelize
data class SortModel(
    val sortType: String,
    val sortOrder: String
) : Parcelable {

    fun toSortRequestModel(): SortRequestModel = SortRequestModel(
        sortType = sortType,
        sortOrder = sortOrder
    )
}

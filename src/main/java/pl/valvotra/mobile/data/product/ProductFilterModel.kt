/*
 * Writes the nullable FilterModel first as a flag, 0 meaning null, followed by its own parcel
 * contents, then page size, category id and search text. createFromParcel reads them back in
 * exactly that sequence and passes the filter to FilterModel.CREATOR.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.filter.FilterModel

/**
 * This model transfers the applied filter, page size, listing category and search text
 * of a product listing.
 */
data class ProductFilterModel(
  val filterModel: FilterModel?,
  val pageSize: Int,
  val listingCategoryId: String,
  val searchText: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductFilterModel> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        ProductFilterModel(
          filterModel = when (readInt()) {
            0 -> null
            else -> FilterModel.CREATOR.createFromParcel(parcel)
          },
          pageSize = readInt(),
          listingCategoryId = readString()!!,
          searchText = readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<ProductFilterModel?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeNullable(filterModel, { parcel, it -> it.writeToParcel(parcel, flags) })
    writeInt(pageSize)
    writeString(listingCategoryId)
    writeString(searchText)
  }

}

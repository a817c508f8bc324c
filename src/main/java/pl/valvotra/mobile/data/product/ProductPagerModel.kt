/*
 * Wraps a ProductDto and an optional ProductFilterModel for passing through a Parcel. The product
 * is written first with no flag, then the filter behind a null flag, and createFromParcel reads
 * them in that order through each type's own CREATOR.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.ProductDto

/**
 * Model for transferring data - product and its applied filter.
 */
data class ProductPagerModel(
  val productDto: ProductDto,
  val productFilterModel: ProductFilterModel? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductPagerModel> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        ProductPagerModel(
          productDto = ProductDto.CREATOR.createFromParcel(parcel),
          productFilterModel = when (readInt()) {
            0 -> null
            else -> ProductFilterModel.CREATOR.createFromParcel(parcel)
          })
      }

      override fun newArray(size: Int) = arrayOfNulls<ProductPagerModel?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    productDto.writeToParcel(parcel, flags)
    writeNullable(productFilterModel, { parcel, it -> it.writeToParcel(parcel, flags) })
  }

}

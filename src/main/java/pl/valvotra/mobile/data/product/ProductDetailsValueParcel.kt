/*
 * Holds one label with an optional image URL for a product parameter, built from the domain
 * ProductDetailsValue. It is written and read as two strings in this order, and
 * ProductDetailsParameterParcel embeds it directly in its own parcel.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.ProductDetailsValue

data class ProductDetailsValueParcel(
  val label: String,
  val imageUrl: String?
) : Parcelable {

  companion object {
    fun fromDomain(detailsValue: ProductDetailsValue) =
      ProductDetailsValueParcel(
        label = detailsValue.label,
        imageUrl = detailsValue.imageUrl
      )

    @JvmField
    val CREATOR = object : Parcelable.Creator<ProductDetailsValueParcel> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        ProductDetailsValueParcel(
          label = readString()!!,
          imageUrl = readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<ProductDetailsValueParcel?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(label)
    writeString(imageUrl)
  }

}

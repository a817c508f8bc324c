/*
 * Holds the product details the size picker needs (SKU, brand, name, price, optional image and
 * currency) and writes them to a Parcel so the CREATOR can rebuild them with the secondary
 * constructor.
 */
package pl.valvotra.mobile.ui.product.size.selectitem

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class ProductSelectItemSizeParameters(
  val sku: String,
  val brandName: String,
  val productName: String,
  val price: BigDecimal,
  val image: String?,
  val currency: String
) : Parcelable {
  /**
   * Fields are read in the same order writeToParcel writes them, so a reorder must be made in both
   * places. Only image may come back null, because each !! throws when a string was written as
   * null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readSerializable() as BigDecimal,
    parcel.readString(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sku)
    parcel.writeString(brandName)
    parcel.writeString(productName)
    parcel.writeSerializable(price)
    parcel.writeString(image)
    parcel.writeString(currency)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ProductSelectItemSizeParameters> {
    override fun createFromParcel(parcel: Parcel): ProductSelectItemSizeParameters {
      return ProductSelectItemSizeParameters(parcel)
    }

    override fun newArray(size: Int): Array<ProductSelectItemSizeParameters?> {
      return arrayOfNulls(size)
    }
  }
}

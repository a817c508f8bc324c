/*
 * Parcels a promotional label with text, color, optional finish time and optional product text,
 * built from the domain PromoLabel. fromDomain returns null for a null label, and writeToParcel
 * and createFromParcel use the same field order.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.PromoLabel

data class PromoLabelParcel(
  val text: String,
  val color: String,
  val finishTime: Long?,
  val productText: String?
) : Parcelable {

  companion object {
    fun fromDomain(label: PromoLabel?) =
      label?.let { PromoLabelParcel(it.text, it.color, it.finishTime, it.productText) }

    @JvmField
    val CREATOR = object : Parcelable.Creator<PromoLabelParcel> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        PromoLabelParcel(
          text = readString()!!,
          color = readString()!!,
          finishTime = when (readInt()) {
            0 -> null
            else -> readLong()
          },
          productText = readString()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<PromoLabelParcel?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(text)
    writeString(color)
    writeNullable(finishTime, { parcel, finishTime -> parcel.writeLong(finishTime) })
    writeString(productText)
  }

}

/*
 * Carries an offer image's URL and optional type through a Parcel and builds it from the domain
 * OfferImage. writeToParcel and createFromParcel must keep the same field order: URL first, then a
 * null flag and the type's enum name.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.OfferImage
import pl.valvotra.domain.model.OfferImageType

data class OfferImageParcel(
  val url: String,
  val type: OfferImageType?
) : Parcelable {

  companion object {
    /**
     * A null domain image gives a null parcel instead of throwing.
     */
    fun fromDomain(offerImage: OfferImage?) = offerImage?.run { OfferImageParcel(url, type) }

    @JvmField
    val CREATOR = object : Parcelable.Creator<OfferImageParcel> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        OfferImageParcel(
          url = readString()!!,
          type = when (readInt()) {
            0 -> null
            else -> OfferImageType.valueOf(readString()!!)
          }
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<OfferImageParcel?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(url)
    writeNullable(type, { parcel, type -> writeString(type.name) })
  }

}

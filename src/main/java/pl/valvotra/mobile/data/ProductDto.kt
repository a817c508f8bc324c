/*
 * Carries a product SKU and an optional main photo through Android parcels. Fields are written in
 * a fixed order, and the Parcel constructor reads them back in that same order.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.product.MainPhotoModel

data class ProductDto(
    val productSku: String,
    val mainPhotoModel: MainPhotoModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else MainPhotoModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSku)
        // An int flag of 0 or 1 comes before the photo so the reader knows whether photo data
        // follows. The constructor checks this flag before it tries to decode a photo.
        if (null == mainPhotoModel) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainPhotoModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDto> {
        override fun createFromParcel(parcel: Parcel): ProductDto {
            return ProductDto(parcel)
        }

        override fun newArray(size: Int): Array<ProductDto?> {
            return arrayOfNulls(size)
        }
    }
}

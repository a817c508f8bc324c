/*
 * Holds a product's main photo and a cached copy as a Parcelable, writing each optional photo as a
 * presence flag followed by its data, and can refresh the type of both photos from a loaded image
 * list.
 */
package pl.valvotra.mobile.ui.product.overview

import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.domain.model.OfferImage
import pl.valvotra.mobile.data.product.OfferImageParcel

data class ProductMainPhotoModel(
    val cachedMainPhoto: OfferImageParcel? = null,
    val mainPhoto: OfferImageParcel? = null,
) : Parcelable {

    /**
     * Finds the first image whose url equals the main photo's url and returns a new model with
     * that image's type copied into both photos; with no match it returns null rather than an
     * unchanged model.
     */
    fun updateFromImages(images: List<OfferImage>): ProductMainPhotoModel? {
        val imageType = images.firstOrNull { it.url == mainPhoto?.url }
        if (imageType != null) {
            return ProductMainPhotoModel(
                cachedMainPhoto?.copy(type = imageType.type),
                mainPhoto?.copy(type = imageType.type)
            )
        }
        return null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes 0 for a missing photo, or 1 followed by its parcel data; cachedMainPhoto must
            // be written before mainPhoto because createFromParcel reads the flags and data in
            // that order.
            if (cachedMainPhoto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cachedMainPhoto.writeToParcel(this, flags)
            }

            if (mainPhoto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mainPhoto.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMainPhotoModel> =
            object : Parcelable.Creator<ProductMainPhotoModel> {
                override fun createFromParcel(source: Parcel) = ProductMainPhotoModel(
                    cachedMainPhoto = if (source.readInt() != 0) {
                        OfferImageParcel.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    mainPhoto = if (source.readInt() != 0) {
                        OfferImageParcel.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                )

                override fun newArray(size: Int): Array<ProductMainPhotoModel?> = arrayOfNulls(size)
            }
    }
}

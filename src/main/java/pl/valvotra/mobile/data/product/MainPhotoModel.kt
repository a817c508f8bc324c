/*
 * Parcelable pair of optional photo strings, one cached and one main, that can be turned into a
 * ProductMainPhotoModel.
 */
package pl.valvotra.mobile.data.product

import android.os.Parcel
import android.os.Parcelable

import pl.valvotra.mobile.ui.product.overview.ProductMainPhotoModel

data class MainPhotoModel(
    val cachedMainPhoto: String? = null,
    val mainPhoto: String? = null
) : Parcelable {
    /**
     * Each non-null string becomes an OfferImageParcel with a null second argument, and a null
     * string stays null in the result.
     */
    fun toProductMainPhotoModel() =
        ProductMainPhotoModel(
            cachedMainPhoto = cachedMainPhoto?.let { OfferImageParcel(it, null) },
            mainPhoto = mainPhoto?.let { OfferImageParcel(it, null) }
        )

    /**
     * Reads cachedMainPhoto and then mainPhoto, matching the order writeToParcel writes them, and
     * either may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cachedMainPhoto)
        parcel.writeString(mainPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainPhotoModel> {
            override fun createFromParcel(parcel: Parcel) = MainPhotoModel(parcel)
            override fun newArray(size: Int): Array<MainPhotoModel?> = arrayOfNulls(size)
        }
    }
}

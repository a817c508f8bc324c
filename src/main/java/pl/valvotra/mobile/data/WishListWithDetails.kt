/*
 * A wish list that can travel through Android Parcels, compared by value over all six properties.
 * writeToParcel and CREATOR.createFromParcel must agree on one field order: id, name, photos,
 * products, cachedPhotos and isDefault. Each map or list is written as a count followed by its
 * entries. Changing the order or format on one side without the other misaligns every later read.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable

/**
 * products is the only mutable property, and equals and hashCode both read it. Replacing it while
 * the object is in a HashSet, or is a HashMap key, leaves the object in the wrong bucket.
 */
class WishListWithDetails(
    val id: Int,
    val name: String,
    val photos: Map<String, String>,
    var products: List<WishListProductItem>,
    val cachedPhotos: Map<String, String>,
    val isDefault: Boolean,
) : Parcelable {
    /**
     * 0 means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishListWithDetails) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (photos != other.photos) return false
        // List equality checks element order and uses WishListProductItem's own equals, so the
        // same items in another order make the lists unequal.
        if (products != other.products) return false
        if (cachedPhotos != other.cachedPhotos) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id itself and folds in the same fields that equals compares, each
        // step multiplying by 31, so equal objects hash equally.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + cachedPhotos.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WishListWithDetails(id=$id, name=$name, photos=$photos, products=$products, cachedPhotos=$cachedPhotos, default=$isDefault)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The count lets the reader know how many string pairs follow. For example, two photos are
        // written as the int 2 followed by four strings.
        parcel.writeInt(photos.size)
        for ((key, value) in photos) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(products.size)
        for (product in products) {
            // Each product writes its own fields inline with the same flags, and the read side
            // decodes them back in the same order through WishListProductItem.CREATOR.
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cachedPhotos.size)
        for ((key, value) in cachedPhotos) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // The boolean is stored as 1 or 0, and the read side treats any nonzero int as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListWithDetails> = object : Parcelable.Creator<WishListWithDetails> {
            override fun createFromParcel(parcel: Parcel): WishListWithDetails {
                val id = parcel.readInt()
                // The write side always writes a non-null name, so the !! holds for parcels
                // produced by writeToParcel.
                val name = parcel.readString()!!
                val photosSize = parcel.readInt()
                val photos = LinkedHashMap<String, String>(photosSize)
                repeat(photosSize) {
                    // In an indexed assignment the key expression is evaluated before the value,
                    // which matches the key-then-value order used in writing.
                    photos[parcel.readString()!!] = parcel.readString()!!
                }
                val productsSize = parcel.readInt()
                val products = ArrayList<WishListProductItem>(productsSize)
                repeat(productsSize) {
                    products.add(WishListProductItem.CREATOR.createFromParcel(parcel))
                }
                val cachedPhotosSize = parcel.readInt()
                val cachedPhotos = LinkedHashMap<String, String>(cachedPhotosSize)
                repeat(cachedPhotosSize) {
                    cachedPhotos[parcel.readString()!!] = parcel.readString()!!
                }
                val isDefault = (parcel.readInt() != 0)

                return WishListWithDetails(
                    id,
                    name,
                    photos,
                    products,
                    cachedPhotos,
                    isDefault
                )
            }

            override fun newArray(size: Int): Array<WishListWithDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}

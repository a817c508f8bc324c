/*
 * Carries a cart line across Android component or process boundaries as a Parcelable. fromCartItem
 * flattens the domain CartItem into strings, ints, booleans and BigDecimals, and writeToParcel
 * moves those values into a Parcel. CREATOR.createFromParcel reads them back, and toCartItem
 * rebuilds the domain object with its ProductSku and ProductVariantSku wrappers. The nested
 * Availability and Error follow the same pattern and are written inline into the parent's parcel.
 * Reading depends only on position, so writeToParcel and each createFromParcel must list the same
 * fields in the same order with matching types.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.valvotra.domain.model.CartItem
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku

/**
 * Each field is a primitive, String, BigDecimal or nested Parcelable, so it can be written
 * directly. The variant's sku, offerId, storeId, storeName and internal are held flat here and
 * regrouped into ProductVariantSku by toCartItem. As a data class, equality uses
 * BigDecimal.equals, so prices of 1.0 and 1.00 make two otherwise equal parcels unequal.
 */
data class CartItemParcel(
    val id: String,
    val productId: Int,
    val productSku: String,
    val productVariantSku: String,
    val name: String,
    val quantity: Int,
    val totalPrice: BigDecimal,
    val oldTotalPrice: BigDecimal?,
    val maxQuantity: Int,
    val isInStock: Boolean,
    val imageUrl: String,
    val model: String?,
    val size: String,
    val cachedImageUrl: String?,
    val color: String?,
    val type: String?,
    val isAnyOtherVariantOnStock: Boolean,
    val productFinalPrice: BigDecimal?,
    val productPrice: BigDecimal?,
    val productOriginalPrice: BigDecimal?,
    val clubDiscountPercent: BigDecimal?,
    val clubDiscountStatus: TeldaTraType,
    val availability: Availability,
    val offerId: String,
    val storeId: String,
    val storeName: String,
    val internal: Boolean,
    val currency: String,
    val isOneSizeProduct: Boolean,
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format. CREATOR.createFromParcel reads the same fields in the
     * same sequence, so adding, removing or moving a write without mirroring it there shifts every
     * later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(productId)
        parcel.writeString(productSku)
        parcel.writeString(productVariantSku)
        parcel.writeString(name)
        parcel.writeInt(quantity)
        // BigDecimal goes through Java serialization, which keeps both the unscaled value and the
        // scale, so 12.50 comes back as 12.50 rather than 12.5. Nullable prices write a null
        // marker that readSerializable returns as null.
        parcel.writeSerializable(totalPrice)
        parcel.writeSerializable(oldTotalPrice)
        parcel.writeInt(maxQuantity)
        // Booleans travel as ints, and the reader treats any non-zero value as true, so 1 and 0
        // round-trip exactly.
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeString(imageUrl)
        // writeString accepts null, so the nullable model, cachedImageUrl, color and type survive
        // the trip. The non-null strings are read back with !!, which throws if a null ever
        // reached one of those slots.
        parcel.writeString(model)
        parcel.writeString(size)
        parcel.writeString(cachedImageUrl)
        parcel.writeString(color)
        parcel.writeString(type)
        parcel.writeInt(if (isAnyOtherVariantOnStock) 1 else 0)
        parcel.writeSerializable(productFinalPrice)
        parcel.writeSerializable(productPrice)
        parcel.writeSerializable(productOriginalPrice)
        parcel.writeSerializable(clubDiscountPercent)
        // The enum is stored by its name, so renaming a TeldaTraType constant makes valueOf
        // throw on parcels written before the rename; reordering constants has no effect.
        parcel.writeString(clubDiscountStatus.name)
        // Availability is written inline with no presence flag because it is never null. The
        // reader calls Availability.CREATOR at the matching point in the stream.
        availability.writeToParcel(parcel, flags)
        parcel.writeString(offerId)
        parcel.writeString(storeId)
        parcel.writeString(storeName)
        parcel.writeInt(if (internal) 1 else 0)
        parcel.writeString(currency)
        parcel.writeInt(if (isOneSizeProduct) 1 else 0)
    }

    data class Availability(
        val error: Error?,
        val available: Boolean,
    ) : Parcelable {
        /**
         * Copies code and message into the domain type; a null error stays null.
         */
        fun toCartItemAvailability(): CartItem.Availability =
            CartItem.Availability(
                error =
                    error?.let {
                        CartItem.Availability.Error(
                            code = it.code,
                            message = it.message,
                        )
                    },
                available = available,
            )

        override fun describeContents(): Int = 0

        /**
         * Writes a 1/0 presence flag before the optional error so the reader knows whether to
         * consume it. With no error the stream holds [0, available]; with an error it holds [1,
         * code, message, available].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val error = this.error
            if (error != null) {
                parcel.writeInt(1)
                error.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (available) 1 else 0)
        }

        /**
         * Mirrors the domain error; message may be null, and writeString/readString keep it null.
         */
        data class Error(
            val code: Int,
            val message: String?,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(code)
                parcel.writeString(message)
            }

            /**
             * Naming the companion CREATOR gives the enclosing class the static CREATOR field that
             * Parcel looks up when unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error =
                    Error(
                        code = parcel.readInt(),
                        message = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Availability> {
            /**
             * Kotlin evaluates named arguments in the order written, so error, with its flag read
             * first, is consumed before available. Putting available first would read the flag as
             * the availability.
             */
            override fun createFromParcel(parcel: Parcel): Availability =
                Availability(
                    error =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Reads code and message straight from the current position, right
                            // after the flag.
                            Error.CREATOR.createFromParcel(parcel)
                        },
                    available = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<CartItemParcel> {
        /**
         * Fields are read in the order the arguments appear, matching writeToParcel. Each
         * readSerializable cast relies on the writer having stored a BigDecimal or null in that
         * price slot. valueOf throws IllegalArgumentException for a status name that TeldaTraType
         * does not define.
         */
        override fun createFromParcel(parcel: Parcel): CartItemParcel =
            CartItemParcel(
                id = parcel.readString()!!,
                productId = parcel.readInt(),
                productSku = parcel.readString()!!,
                productVariantSku = parcel.readString()!!,
                name = parcel.readString()!!,
                quantity = parcel.readInt(),
                totalPrice = parcel.readSerializable() as BigDecimal,
                oldTotalPrice = parcel.readSerializable() as BigDecimal?,
                maxQuantity = parcel.readInt(),
                isInStock = parcel.readInt() != 0,
                imageUrl = parcel.readString()!!,
                model = parcel.readString(),
                size = parcel.readString()!!,
                cachedImageUrl = parcel.readString(),
                color = parcel.readString(),
                type = parcel.readString(),
                isAnyOtherVariantOnStock = parcel.readInt() != 0,
                productFinalPrice = parcel.readSerializable() as BigDecimal?,
                productPrice = parcel.readSerializable() as BigDecimal?,
                productOriginalPrice = parcel.readSerializable() as BigDecimal?,
                clubDiscountPercent = parcel.readSerializable() as BigDecimal?,
                clubDiscountStatus = TeldaTraType.valueOf(parcel.readString()!!),
                availability = Availability.CREATOR.createFromParcel(parcel),
                offerId = parcel.readString()!!,
                storeId = parcel.readString()!!,
                storeName = parcel.readString()!!,
                internal = parcel.readInt() != 0,
                currency = parcel.readString()!!,
                isOneSizeProduct = parcel.readInt() != 0,
            )

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator expects for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<CartItemParcel?> = arrayOfNulls(size)

        /**
         * Copies a CartItem into its parcelable form; toCartItem reverses it apart from
         * otherSizes and the null-to-empty store and offer fields.
         */
        fun fromCartItem(cartItem: CartItem): CartItemParcel =
            CartItemParcel(
                id = cartItem.id,
                productId = cartItem.productId,
                productSku = cartItem.productSku.value,
                productVariantSku = cartItem.productVariantSku.sku,
                name = cartItem.name,
                quantity = cartItem.quantity,
                totalPrice = cartItem.totalPrice,
                oldTotalPrice = cartItem.oldTotalPrice,
                maxQuantity = cartItem.maxQuantity,
                isInStock = cartItem.isInStock,
                imageUrl = cartItem.imageUrl,
                model = cartItem.model,
                size = cartItem.size,
                cachedImageUrl = cartItem.cachedImageUrl,
                color = cartItem.color,
                type = cartItem.type,
                isAnyOtherVariantOnStock = cartItem.isAnyOtherVariantOnStock,
                productFinalPrice = cartItem.productFinalPrice,
                productPrice = cartItem.productPrice,
                productOriginalPrice = cartItem.productOriginalPrice,
                clubDiscountPercent = cartItem.clubDiscountPercent,
                clubDiscountStatus = cartItem.clubDiscountStatus,
                availability =
                    CartItemParcel.Availability(
                        error =
                            cartItem.availability.error?.let {
                                // Copies the domain error field by field. A missing error leaves
                                // the parcel's error null, which makes writeToParcel emit the 0
                                // flag.
                                CartItemParcel.Availability.Error(
                                    code = it.code,
                                    message = it.message,
                                )
                            },
                        available = cartItem.availability.available,
                    ),
                offerId = cartItem.productVariantSku.offerId.orEmpty(),
                storeId = cartItem.productVariantSku.storeId.orEmpty(),
                storeName = cartItem.productVariantSku.storeName.orEmpty(),
                internal = cartItem.productVariantSku.internal,
                currency = cartItem.currency,
                isOneSizeProduct = cartItem.isOneSizeProduct,
            )
    }

    /**
     * otherSizes is not carried in the parcel, so every CartItem rebuilt here has an empty
     * list of other sizes whatever the original held.
     */
    fun toCartItem(): CartItem =
        CartItem(
            id = id,
            productId = productId,
            productSku = ProductSku(productSku),
            productVariantSku =
                ProductVariantSku(
                    sku = productVariantSku,
                    storeId = storeId,
                    storeName = storeName,
                    internal = internal,
                    offerId = offerId,
                ),
            name = name,
            quantity = quantity,
            totalPrice = totalPrice,
            oldTotalPrice = oldTotalPrice,
            maxQuantity = maxQuantity,
            isInStock = isInStock,
            imageUrl = imageUrl,
            model = model,
            color = color,
            size = size,
            otherSizes = emptyList(),
            cachedImageUrl = cachedImageUrl,
            type = type,
            isAnyOtherVariantOnStock = isAnyOtherVariantOnStock,
            productFinalPrice = productFinalPrice,
            productPrice = productPrice,
            productOriginalPrice = productOriginalPrice,
            clubDiscountPercent = clubDiscountPercent,
            clubDiscountStatus = clubDiscountStatus,
            availability = availability.toCartItemAvailability(),
            currency = currency,
            isOneSizeProduct = isOneSizeProduct,
        )
}

/*
 * Holds the transaction-level fields of an event and an optional list of FirebaseEventItemModel,
 * and copies them to and from a Parcel in a fixed order. Nullable numbers use the same 0/1 flag
 * before the value as the item model. The items list gets a presence flag ahead of its count, and
 * each item is written by its own writeToParcel and rebuilt through its Parcel constructor.
 * extraParams is carried through writeBundle and readBundle.
 */
package pl.valvotra.mobile.transaction

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class FirebaseEventModel(
    val currency: String?,
    val items: List<FirebaseEventItemModel>? = null,
    val value: Double? = null,
    val shippingTier: String? = null,
    val coupon: String? = null,
    val paymentType: String? = null,
    val transactionId: String? = null,
    val valueWithoutShipping: Double? = null,
    val shipping: Double? = null,
    val couponValue: Double? = null,
    val extraParams: Bundle? = null,
    val deliveryOptions: Int? = null,
    val paymentOptions: Int? = null,
) : Parcelable {
    /**
     * The read order mirrors writeToParcel field for field. For items, the first int marks
     * presence and the second is the count, so null is read from [0] and an empty list from [1,
     * 0].
     */
    constructor(parcel: Parcel) : this(
        currency = parcel.readString(),
        items = if (parcel.readInt() == 0) null else List(parcel.readInt()) { FirebaseEventItemModel(parcel) },
        value = if (parcel.readInt() == 0) null else parcel.readDouble(),
        shippingTier = parcel.readString(),
        coupon = parcel.readString(),
        paymentType = parcel.readString(),
        transactionId = parcel.readString(),
        valueWithoutShipping = if (parcel.readInt() == 0) null else parcel.readDouble(),
        shipping = if (parcel.readInt() == 0) null else parcel.readDouble(),
        couponValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
        extraParams = parcel.readBundle(),
        deliveryOptions = if (parcel.readInt() == 0) null else parcel.readInt(),
        paymentOptions = if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        // The presence flag keeps null apart from an empty list, which a bare count could not do.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeString(shippingTier)
        parcel.writeString(coupon)
        parcel.writeString(paymentType)
        parcel.writeString(transactionId)

        valueWithoutShipping?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        shipping?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        couponValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // writeBundle accepts null and readBundle then returns null, so extraParams needs no
        // separate flag.
        parcel.writeBundle(extraParams)

        // The Int options use the same flag pattern as the Doubles; for example deliveryOptions 3
        // becomes [1, 3] and null becomes [0].
        deliveryOptions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        paymentOptions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this static CREATOR to rebuild the event when it is read from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FirebaseEventModel> {
        override fun createFromParcel(parcel: Parcel): FirebaseEventModel = FirebaseEventModel(parcel)

        override fun newArray(size: Int): Array<FirebaseEventModel?> = arrayOfNulls(size)
    }
}

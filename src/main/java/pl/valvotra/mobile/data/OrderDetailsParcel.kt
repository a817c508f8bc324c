/*
 * Carries order details across Android parcels and back to the domain model. fromOrderDetails and
 * toOrderDetails convert to and from OrderDetails, and also convert the nested addresses and
 * sub-orders to and from their parcel types. writeToParcel and CREATOR.createFromParcel serialize
 * the fields in one fixed sequence. Each nullable address, and canBeRepaid, is preceded by an int
 * presence flag, and each list by its size, so the reader knows how much to consume. Any field
 * added or moved must change in both the writer and the reader at the same position.
 */
package pl.valvotra.mobile.data

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.order.PaymentImageDetails

data class OrderDetailsParcel(
    val number: String,
    val date: Long,
    val price: BigDecimal,
    val status: String,
    val transportAddress: CartAddressParcel?,
    val billingAddress: CartAddressParcel?,
    val paymentName: String,
    val paymentImage: String?,
    val paymentType: PaymentMethodType,
    val paymentCode: String,
    val basePrice: BigDecimal,
    val transportPrice: BigDecimal,
    val totalPrice: BigDecimal,
    val currency: String,
    val trackingUrl: String?,
    val subOrderData: List<SubOrderDataParcel>,
    val orderHash: String?,
    val canBeRepaid: Boolean?,
    val paymentMethodImages: List<PaymentImageDetails>,
    val shippingMethodCodeForAnalytics: String,
) : Parcelable {

    /**
     * Builds the domain OrderDetails, turning each nested parcel back with toCartAddress and
     * parcelToSubOrderData; null addresses stay null.
     */
    fun toOrderDetails() = OrderDetails(
        number = number,
        date = date,
        price = price,
        status = status,
        transportAddress = transportAddress?.toCartAddress(),
        billingAddress = billingAddress?.toCartAddress(),
        paymentName = paymentName,
        paymentImage = paymentImage,
        paymentType = paymentType,
        paymentCode = paymentCode,
        basePrice = basePrice,
        transportPrice = transportPrice,
        totalPrice = totalPrice,
        currency = currency,
        trackingUrl = trackingUrl,
        subOrderData = subOrderData.map { it.parcelToSubOrderData() },
        orderHash = orderHash,
        canBeRepaid = canBeRepaid,
        paymentMethodImages = paymentMethodImages
    )

    companion object {

        // Copies every field from the domain model, wrapping non-null addresses with
        // CartAddressParcel.fromCartAddress and mapping each sub-order with subOrderDataToParcel.
        fun fromOrderDetails(orderDetails: OrderDetails) = OrderDetailsParcel(
            number = orderDetails.number,
            date = orderDetails.date,
            price = orderDetails.price,
            status = orderDetails.status,
            billingAddress = orderDetails.billingAddress?.let { CartAddressParcel.fromCartAddress(it) },
            transportAddress = orderDetails.transportAddress?.let { CartAddressParcel.fromCartAddress(it) },
            paymentName = orderDetails.paymentName,
            paymentImage = orderDetails.paymentImage,
            paymentType = orderDetails.paymentType,
            paymentCode = orderDetails.paymentCode,
            basePrice = orderDetails.basePrice,
            transportPrice = orderDetails.transportPrice,
            totalPrice = orderDetails.totalPrice,
            currency = orderDetails.currency,
            trackingUrl = orderDetails.trackingUrl,
            subOrderData = orderDetails.subOrderData.map { it.subOrderDataToParcel() },
            orderHash = orderDetails.orderHash,
            canBeRepaid = orderDetails.canBeRepaid,
            paymentMethodImages = orderDetails.paymentMethodImages,
            shippingMethodCodeForAnalytics = orderDetails.shippingMethodCodeForAnalytics
        )

        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsParcel> = object : Parcelable.Creator<OrderDetailsParcel> {
            override fun createFromParcel(parcel: Parcel): OrderDetailsParcel {
                // Reads fields in exactly the order writeToParcel wrote them, and a mismatch
                // shifts every later read. Non-null strings use !!, so a null in those slots
                // throws NullPointerException.
                return OrderDetailsParcel(
                    number = parcel.readString()!!,
                    date = parcel.readLong(),
                    price = parcel.readSerializable() as BigDecimal,
                    status = parcel.readString()!!,
                    transportAddress = if (parcel.readInt() != 0) {
                        CartAddressParcel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    billingAddress = if (parcel.readInt() != 0) {
                        CartAddressParcel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    paymentName = parcel.readString()!!,
                    paymentImage = parcel.readString(),
                    paymentType = PaymentMethodType.valueOf(parcel.readString()!!),
                    paymentCode = parcel.readString()!!,
                    basePrice = parcel.readSerializable() as BigDecimal,
                    transportPrice = parcel.readSerializable() as BigDecimal,
                    totalPrice = parcel.readSerializable() as BigDecimal,
                    currency = parcel.readString()!!,
                    trackingUrl = parcel.readString(),
                    subOrderData = List(parcel.readInt()) { SubOrderDataParcel.CREATOR.createFromParcel(parcel) },
                    orderHash = parcel.readString(),
                    canBeRepaid = if (parcel.readInt() != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    paymentMethodImages = List(parcel.readInt()) {
                        // This class's loader is passed so the PaymentImageDetails class can be
                        // resolved while unparcelling.
                        parcel.readParcelable<PaymentImageDetails>(OrderDetailsParcel::class.java.classLoader)!!
                    },
                    shippingMethodCodeForAnalytics = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrderDetailsParcel?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Writes fields in the sequence createFromParcel expects. Prices travel as Serializable
     * BigDecimal, and paymentType travels as its enum name, which valueOf maps back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(number)
        writeLong(date)
        writeSerializable(price)
        writeString(status)
        // Writing flag 1 before the body lets the reader tell a present address from null.
        if (transportAddress != null) {
            writeInt(1)
            transportAddress.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        if (billingAddress != null) {
            writeInt(1)
            billingAddress.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
        writeString(paymentName)
        writeString(paymentImage)
        writeString(paymentType.name)
        writeString(paymentCode)
        writeSerializable(basePrice)
        writeSerializable(transportPrice)
        writeSerializable(totalPrice)
        writeString(currency)
        writeString(trackingUrl)
        writeInt(subOrderData.size)
        subOrderData.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeString(orderHash)
        // For example, canBeRepaid = false writes 1 then 0, while null writes only 0.
        if (canBeRepaid != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (canBeRepaid) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Size first, then each image via writeParcelable, matching the List(readInt()) read on
        // the other side.
        writeInt(paymentMethodImages.size)
        paymentMethodImages.forEach {
            writeParcelable(it, flags)
        }
        writeString(shippingMethodCodeForAnalytics)
    }

    override fun describeContents() = 0

    /**
     * Flattens the cart items of every sub-order, keeping their order, and recomputes them on each
     * access; sub-orders holding 2 and 3 items yield 5.
     */
    val items: List<CartItemParcel>
        get() = subOrderData.flatMap { data -> data.cartItems }
}

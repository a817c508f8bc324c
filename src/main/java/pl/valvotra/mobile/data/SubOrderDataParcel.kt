/*
 * Carries one sub-order (number, status, cart items, shipping method and store) through Android
 * parcels. writeToParcel writes two strings, the item count, each item, the shipping method and
 * then the store. The Parcel constructor reads them back in the same sequence, so any field change
 * must be made in both.
 */
package pl.valvotra.mobile.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import pl.valvotra.mobile.data.marketplaceStore.MarketplaceStoreMainInfoParcel

data class SubOrderDataParcel(
  val orderNumber: String,
  val status: String,
  val cartItems: List<CartItemParcel>,
  val shippingMethod: SubOrderShippingMethodParcel,
  val store: MarketplaceStoreMainInfoParcel
) : Parcelable {

  constructor(parcel: Parcel) : this(
    orderNumber = parcel.readString()!!,
    status = parcel.readString()!!,
    cartItems = ArrayList<CartItemParcel>().apply {
      repeat(parcel.readInt()) {
        add(CartItemParcel.CREATOR.createFromParcel(parcel))
      }
    },
    shippingMethod = SubOrderShippingMethodParcel.CREATOR.createFromParcel(parcel),
    store = parcelableCreator<MarketplaceStoreMainInfoParcel>().createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(orderNumber)
    parcel.writeString(status)
    parcel.writeInt(cartItems.size)
    cartItems.forEach { it.writeToParcel(parcel, flags) }
    shippingMethod.writeToParcel(parcel, flags)
    store.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SubOrderDataParcel> {
    override fun createFromParcel(parcel: Parcel): SubOrderDataParcel {
      return SubOrderDataParcel(parcel)
    }

    override fun newArray(size: Int): Array<SubOrderDataParcel?> {
      return arrayOfNulls(size)
    }
  }
}

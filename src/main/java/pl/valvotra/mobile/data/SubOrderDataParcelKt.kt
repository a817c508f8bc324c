/*
 * Converts between the domain SubOrderData and its parcel form in both directions, field by field.
 * Each direction hands off the nested parts: cart items go through the CartItemParcel conversions,
 * and the shipping method goes through the pair of shipping-method mappers here. The store goes
 * through the marketplace store converters.
 */
@file:JvmName("SubOrderDataParcelKt")

package pl.valvotra.mobile.data

import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.SubOrderShippingMethod
import pl.valvotra.mobile.data.marketplaceStore.toMarketplaceStoreMainInfo
import pl.valvotra.mobile.data.marketplaceStore.toMarketplaceStoreMainInfoParcel

fun SubOrderData.subOrderDataToParcel(): SubOrderDataParcel {
  return SubOrderDataParcel(
    orderNumber = orderNumber,
    status = status,
    cartItems = cartItems.map {
      CartItemParcel.fromCartItem(it)
    },
    shippingMethod = shippingMethod.shippingMethodToParcel(),
    store = store.toMarketplaceStoreMainInfoParcel()
  )
}

/**
 * Copies all six fields unchanged.
 */
fun SubOrderShippingMethod.shippingMethodToParcel(): SubOrderShippingMethodParcel {
  return SubOrderShippingMethodParcel(
    name = name,
    code = code,
    image = image,
    address = address,
    price = price,
    currency = currency
  )
}

fun SubOrderDataParcel.parcelToSubOrderData(): SubOrderData {
  return SubOrderData(
    orderNumber = orderNumber,
    status = status,
    cartItems = cartItems.map {
      it.toCartItem()
    },
    shippingMethod = shippingMethod.parcelToShippingMethod(),
    store = store.toMarketplaceStoreMainInfo()
  )
}

fun SubOrderShippingMethodParcel.parcelToShippingMethod(): SubOrderShippingMethod {
  return SubOrderShippingMethod(
    name = name,
    code = code,
    image = image,
    address = address,
    price = price,
    currency = currency
  )
}

/*
 * Delegates to the view model's loadCart and passes the network flag through unchanged.
 */
package app.cart

import app.cartdata.Cart

suspend fun fetchDataCoroutine(this_: CartViewModel, isNetworkCallAllowed: Boolean): Cart {
    return this_.loadCart(isNetworkCallAllowed)
}

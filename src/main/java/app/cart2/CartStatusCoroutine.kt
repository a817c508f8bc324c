/*
 * Forwards a cart request to the network's getCartStatus and returns its result.
 */
package app.cart2

import request.CartRequest

private suspend fun requestCartStatus(cartNetwork: CartNetwork, statusRequest: CartRequest) =
    cartNetwork.getCartStatus(statusRequest)

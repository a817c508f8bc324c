/*
 * Passes a cart request to the network's getCart and returns its result.
 */
package app.cart2

import request.CartRequest

private suspend fun requestCart(
    cartNetwork: CartNetwork,
    statusRequest: CartRequest
) = cartNetwork.getCart(
    statusRequest
)

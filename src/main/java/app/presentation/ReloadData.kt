/*
 * Data event carrying a CartResponse to reload the cart from.
 */
package app.presentation

import cart.CartResponse

data class ReloadData(val cartResponse: CartResponse) : DataEvent()

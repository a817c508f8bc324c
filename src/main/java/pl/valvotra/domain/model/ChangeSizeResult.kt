/*
 * Pairs the cart after a size change with the quantity difference the change caused.
 */
package pl.valvotra.domain.model

data class ChangeSizeResult(
    val cartModel: CartModel,
    val quantityDifference: Int,
)

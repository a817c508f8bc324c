package pl.valvotra.mobile.ui.product.overview

/**
 * isStylizationProduct is always true here because the add happens from the stylization products sheet.
 */
class StylizationAddToCartAction(private val fragment: ProductFragment) : (String) -> Unit {
    override fun invoke(productId: String) = fragment.addToCart(productId, isStylizationProduct = true)
}

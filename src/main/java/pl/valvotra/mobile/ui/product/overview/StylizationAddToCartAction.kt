package pl.valvotra.mobile.ui.product.overview

/**
 * screenOnTop is always true here because the add happens from a screen shown above the product.
 */
class StylizationAddToCartAction(private val fragment: ProductFragment) : (String) -> Unit {
    override fun invoke(productId: String) = fragment.addToCart(productId, screenOnTop = true)
}

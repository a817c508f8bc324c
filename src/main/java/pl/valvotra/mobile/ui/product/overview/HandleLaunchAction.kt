/*
 * No-argument callback that forwards to ProductViewCreator.shareProductEntry with the fragment it
 * holds.
 */
package pl.valvotra.mobile.ui.product.overview

class HandleLaunchAction(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() = shareProduct()
    private fun shareProduct() = ProductViewCreator.shareProductEntry(fragment)
}

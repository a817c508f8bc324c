/*
 * No-argument callback that forwards to ProductViewCreator.toggleFavouriteEntry with the fragment
 * it holds.
 */
package pl.valvotra.mobile.ui.product.overview

class ToggleFavouriteAction(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() = toggleFavourite()
    private fun toggleFavourite() = ProductViewCreator.toggleFavouriteEntry(fragment)
}

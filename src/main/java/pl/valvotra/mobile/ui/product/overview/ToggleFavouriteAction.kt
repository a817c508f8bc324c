package pl.valvotra.mobile.ui.product.overview

/**
 * Function-typed wrapper that toggles the favourite state through ProductViewCreator.
 */
class ToggleFavouriteAction(private val fragment: ProductFragment) : () -> Unit {
    override fun invoke() = handleSecondAction()
    private fun handleSecondAction() = ProductViewCreator.toggleFavouriteEntry(fragment)
}

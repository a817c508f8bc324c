/*
 * Callback for a tap on a main photo that opens the full-screen gallery at the tapped index.
 */
package pl.valvotra.mobile.ui.product.overview

class MainPhotoSelectedAction(private val fragment: ProductFragment) :
    (ProductMainPhotoModel?, Int) -> Unit {
    override fun invoke(model: ProductMainPhotoModel?, index: Int) =
        onMainPhotoSelected(model, index)

    private fun onMainPhotoSelected(model: ProductMainPhotoModel?, index: Int) {
        // The search model is rebuilt from the fragment on each tap, and a null model is passed
        // through unchanged.
        ProductViewCreator.openFullScreenGalleryEntry(
            fragment, model, ProductViewCreator.buildSearchModel(fragment), index
        )
    }
}

/*
 * Loads the details for one product ID and rebuilds the page state from them. It fetches the
 * product and works out the selected color variant position. It stores that position in the view
 * model's selected index state and replaces the whole state with a copy of initialState filled
 * from the response. Finally it passes the response to selectVariant.
 */
package productpage

import banners.filterActiveBanners
import colorvariants.toColorVariantItems
import product.ProductId
import app.productpage.ProductPageScreenState
import productui.VariantSelection

class ProductDetailsLoader(
    private val viewModel: ProductPageViewModel,
    private val productId: ProductId,
    private val initialState: ProductPageScreenState,
    private val variantSelection: VariantSelection?,
) {
    suspend fun invoke() {
        val productVariantDetails = viewModel.getProductResponseUseCase.findAvailableProduct(productId, false)
        val selectedIndexState = viewModel.getSelectedIndexState()
        val variants = productVariantDetails.variants
        // Without a variant list, the first position is selected only when the product has a default variant.
        val newIndex =
            if (variants != null) {
                // indexOfFirst gives -1 when productId is not among the variants; for example,
                // three variants with other IDs give -1.
                variants.indexOfFirst { it.productId == productId }
            } else if (productVariantDetails.hasDefaultVariant) {
                0
            } else {
                -1
            }
        // The index is stored first, so that the copies below read it back from
        // selectedIndexState.value.
        selectedIndexState.value = newIndex
        // Stays null when no variantSelection was given, which leaves dialogState null.
        val updatedVs = variantSelection?.copy(
            variants = productVariantDetails.variantOptions,
            colorVariants = variants.toColorVariantItems(),
            selectedIndex = selectedIndexState.value,
        )
        // The value is assigned directly, so any field not set here comes from initialState rather
        // than from the current state.
        viewModel.state.value = initialState.copy(
            productResponse = productVariantDetails,
            colorVariantsItemDataList = variants.toColorVariantItems(),
            galleryPhotoSelectedId = 0,
            productColorVariantPosition = selectedIndexState.value,
            selectedSizeVariant = productVariantDetails.sizes.firstOrNull(),
            promoBannerStatesList = productVariantDetails.promoBanners.filterActiveBanners(),
            isFavouriteButtonSelected = viewModel.genericErrorHandler.favouritesManager.repository.cache.favouriteProductIds.value.contains(
                productId
            ),
            dialogState = updatedVs,
        )
        viewModel.selectVariant(productVariantDetails)
    }
}

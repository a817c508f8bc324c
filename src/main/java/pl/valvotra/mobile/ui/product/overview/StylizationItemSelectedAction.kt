/*
 * Handles a tap on a stylization item. It closes the products dialog, builds a minimal product
 * record from the item, and opens a transparent product pager over an image of the current screen.
 */
package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.model.ProductStylizationItem
import pl.valvotra.mobile.data.ProductDto
import pl.valvotra.mobile.data.product.MainPhotoModel
import pl.valvotra.mobile.data.product.ProductPagerModel
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.product.stylization.StylizationProductsDialogFragment

class StylizationItemSelectedAction(
    private val dialog: StylizationProductsDialogFragment,
    private val fragment: ProductFragment
) : (ProductStylizationItem) -> Unit {
    override fun invoke(item: ProductStylizationItem) = onStylizationItemSelected(item)

    private fun onStylizationItemSelected(item: ProductStylizationItem) {
        // Allowing state loss avoids the IllegalStateException that a plain dismiss throws after
        // the fragment's state has been saved.
        dialog.dismissAllowingStateLoss()
        // Only the SKU and the two photo fields are filled, and the item id is used as the SKU.
        val dto = ProductDto(
            productSku = item.id,
            mainPhotoModel = MainPhotoModel(cachedMainPhoto = item.cachedImage, mainPhoto = item.image)
        )
        // requireActivity throws if the fragment is detached, and the screen is captured after the
        // dismiss call.
        BaseNavigator.showTransparentProductPager(
            activity = fragment.requireActivity(),
            productPagerModel = ProductPagerModel(dto),
            screenImage = ProductViewCreator.captureProductView(fragment)
        )
    }
}

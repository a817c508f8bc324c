/*
 * Maps product colour variants into UI items and updates their loading state. The list mapper
 * first builds items that are all ACTIVE. When one variant is picked, the loading marker is
 * applied to each item, so only the picked one shows LOADING.
 */
package app.product.nav

import app.base.BaseViewModel
import app.motion.ColorVariantState
import app.product.color.ColorVariantItem
import app.product.model.ProductColorVariant
import app.product.model.ProductId
import app.text.toLabel
import app.theme.defaults.ColorVariantSelection

open class ProductColorVariantsMapper : BaseViewModel() {

    companion object {

        /**
         * Both a null list and an empty list give emptyList(). Otherwise each variant keeps its
         * productId and gets a label name, its selection URL as the image and ACTIVE state.
         */
        fun toColorVariantItems(colorVariants: List<ProductColorVariant>?): List<ColorVariantItem> {
            return colorVariants?.takeIf { it.isNotEmpty() }?.map { colorVariant ->
                ColorVariantItem(
                    productId = colorVariant.productId,
                    name = colorVariant.name.toLabel(),
                    selection = ColorVariantSelection(
                        imageUrl = colorVariant.selection.url,
                        colorVariantState = ColorVariantState.ACTIVE
                    )
                )
            } ?: emptyList()
        }

        /**
         * The item is compared by productId. With id 7 picked, an item with id 7 becomes LOADING
         * and one with id 3 becomes ACTIVE. Any earlier LOADING item is reset this way when
         * applied across the list.
         */
        fun markColorVariantLoading(
            productColorVariantsScreenData: ColorVariantItem,
            newSelectedColorVariantsProductId: ProductId
        ) = productColorVariantsScreenData.copy(
            selection = productColorVariantsScreenData.selection.copy(
                colorVariantState = if (productColorVariantsScreenData.productId == newSelectedColorVariantsProductId) {
                    ColorVariantState.LOADING
                } else {
                    ColorVariantState.ACTIVE
                }
            )
        )
    }
}

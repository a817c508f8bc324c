/*
 * Works as a one-argument callback that reads the view model's carousel state flow, builds a
 * changed copy of the state and writes it back, so each call replaces the whole state value
 * instead of mutating it in place.
 */
package app.promo

import app.productcarousel.ProductId
import app.productcarousel.ProductItem
import app.promo.state.ProductListState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mode 0 clears the products after a failure, any other mode marks the products
 * whose ids are in the received set of favourite product ids.
 */
class ContentStateUpdater(
    val viewModel: ProductCarouselViewModel,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = viewModel.getCarouselState()
                // The argument is ignored in this mode, and isLoaded is reset so the carousel no
                // longer counts as loaded.
                state.value = state.value.copy(products = emptyList(), isLoaded = false)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val favouriteProductIds = value as Set<ProductId>
                val state = viewModel.getCarouselState()
                state.value = state.value.copy(
                    products = markFavourites(favouriteProductIds, viewModel.getCarouselState())
                )
            }
        }
    }

    private fun markFavourites(
        favouriteProductIds: Set<ProductId>,
        contentStateFlow: MutableStateFlow<ProductListState>,
    ): List<ProductItem> {
        val products = ArrayList<ProductItem>()
        // Each product keeps its index and gets isFavourite recomputed from the set, so ids that
        // left the set unmark their products; ids {3} over products 3 and 5 give true, false.
        contentStateFlow.value.products.forEachIndexed { index, product ->
            products.add(index, product.copy(isFavourite = favouriteProductIds.contains(ProductId(product.id))))
        }
        return products
    }
}

/*
 * Callback whose constructor branch picks how a result changes the page state. Branch 0 reads the
 * argument as the set of favourite product IDs and selects the favourite button only when the
 * current product is in that set.
 */
package productpage

import cms.cmsErrorState
import kotlinx.coroutines.flow.update
import product.ProductId

class FavouriteStateUpdater(
    private val viewModel: ProductPageViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val favouriteProductIds = p1 as Set<ProductId>
                viewModel.state.update { currentState ->
                    currentState.copy(isFavouriteButtonSelected = viewModel.currentProductId() in favouriteProductIds)
                }
            }

            // Any other branch receives a failure and replaces the CMS state.
            else -> {
                viewModel.state.update { currentState ->
                    currentState.copy(cmsState = cmsErrorState())
                }
            }
        }
    }
}

/*
 * Product details view model that exposes the navigator to callers and seeds a mutable state flow
 * with the product and size table from the screen arguments.
 */
package productdetails.navigation

import app.product.nav.DalvoDorNavigator
import base.BaseViewModel
import com.valvotra.modivoapp.feature.product.productDetails.ProductDetailsScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import productdetails.state.ProductDetailsState

class ProductDetailsEntry(
    val moduleNavigator: DalvoDorNavigator,
    args: ProductDetailsScreenArgs
) : BaseViewModel() {
    val state: MutableStateFlow<ProductDetailsState> =
        MutableStateFlow(ProductDetailsState(args.product, args.sizeTable))
}

/*
 * Bundles cart data with the favourite product ids, a news category and its optional filter, the
 * payment icons and optional club data.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.club.CartClubData
import pl.valvotra.domain.model.filter.FilterModelApi

data class CartModel(
    val cartData: CartData,
    val favouriteProductIds: List<String>,
    val newsCategoryId: String,
    val newsCategoryFilterModel: FilterModelApi?,
    val paymentIcons: List<String>,
    val clubData: CartClubData?,
)

/*
 * Wish list products with a news category id and its nullable filter model.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.model.filter.FilterModelApi

data class WishListModel(
    val wishListProducts: List<WishListProduct>,
    val newsCategoryId: String,
    val newsCategoryFilterModel: FilterModelApi?
)

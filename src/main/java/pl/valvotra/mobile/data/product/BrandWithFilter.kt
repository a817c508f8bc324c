/*
 * Holds an optional brand name, an optional filter to show, and a category id.
 */
package pl.valvotra.mobile.data.product

import pl.valvotra.mobile.data.filter.FilterToShow

data class BrandWithFilter(
    val brandName: String?,
    val filterToShow: FilterToShow?,
    val categoryId: String
)

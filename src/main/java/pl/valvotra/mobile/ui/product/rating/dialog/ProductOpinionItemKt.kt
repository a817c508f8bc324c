/*
 * Maps domain product rates to collapsed list items, one per rate, in order.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import pl.valvotra.domain.model.rating.SingleProductRate

fun List<SingleProductRate>.toProductOpinionItems(): List<ProductOpinionItem> = map { ProductOpinionItem(it.rating, it.date, it.content) }

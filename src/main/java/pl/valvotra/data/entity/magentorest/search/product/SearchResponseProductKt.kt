/*
 * Converts search products in order through toProduct, so one failing product fails the whole
 * list.
 */
@file:JvmName("SearchResponseProductKt")

package pl.valvotra.data.entity.magentorest.search.product

import pl.valvotra.data.di.MoshiAdapters

fun List<SearchResponseProduct>.toProducts(moshiAdapters: MoshiAdapters): List<MagentoRestProduct> =
    map { product -> product.toProduct(moshiAdapters) }

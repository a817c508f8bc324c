/*
 * Looks up an attribute by the key's value string, returning null when that key is absent.
 */
@file:JvmName("SearchAttributeKt")

package pl.valvotra.data.entity.magentorest.search.product

fun Map<String, SearchAttribute>.getProductValueAttribute(productValueKey: SearchProductValueKey): SearchAttribute? =
    this[productValueKey.value]

/*
 * Exposes the price type lookup as a String extension, callable from Java through the
 * MarketplacePriceTypeKt class.
 */
@file:JvmName("MarketplacePriceTypeKt")

package pl.valvotra.domain.model.product

fun String.toMarketplacePriceType() = MarketplacePriceType.findByKey(this)

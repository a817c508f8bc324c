/*
 * Exposes the discount type lookup as a String extension, callable from Java through the
 * MarketplaceDiscountTypeKt class.
 */
@file:JvmName("MarketplaceDiscountTypeKt")

package pl.valvotra.domain.model.product

fun String.toMarketplaceDiscountType() = MarketplaceDiscountType.findByKey(this)

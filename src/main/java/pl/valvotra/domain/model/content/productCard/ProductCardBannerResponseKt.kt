/*
 * Builds a banner response with no model; JvmName fixes the Java-facing class name.
 */
@file:JvmName("ProductCardBannerResponseKt")

package pl.valvotra.domain.model.content.productCard

fun empty() = ProductCardBannerResponse(productCardBannerModel = null)

/*
 * Builds a top banner response with no banner, and JvmName fixes the class name Java callers see.
 */
@file:JvmName("TopMarketingBannerResponseKt")

package pl.valvotra.domain.model.content.marketing.top

fun createEmpty() = TopMarketingBannerResponse(topMarketingBannerModel = null)

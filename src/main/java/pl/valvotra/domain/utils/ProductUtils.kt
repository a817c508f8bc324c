/*
 * Formats product prices and matches offer images. formatPrice renders the amount with a comma
 * decimal, then applyGroupingSeparator adds a thousands separator chosen per web store through
 * getPriceSeparator. A null store is treated as the default store. The image and photo helpers
 * pair a primary image with a cached copy whose file name it contains, falling back to the primary
 * one.
 */
package pl.valvotra.domain.utils

import java.math.BigDecimal
import pl.valvotra.domain.ext.formatWithComma
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.OfferImage
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.store.WebStore

class ProductUtils {

    companion object {
        fun formatPrice(price: BigDecimal, webStore: WebStore?): String {
            return applyGroupingSeparator(
                priceText = price.formatWithComma(),
                priceSeparator = (webStore ?: WebStore.DEFAULT).getPriceSeparator(),
            )
        }

        fun findMatchingImage(offer: Offer): OfferImage? {
            val firstImage = getFirstImage(offer)

            // Matching uses only the part after the last "/", so the hosts or paths may differ.
            // With no first image nothing matches, and the result is null.
            return offer.cachedGallery.images.firstOrNull { image ->
                firstImage?.url?.contains(image.url.substringAfterLast("/")) == true
            } ?: firstImage
        }


        fun getFirstImage(offer: Offer): OfferImage? {
            return offer.gallery.firstOrNull()
        }

        fun getDifferentFinalPrice(
            finalPriceGross: MarketplacePrice,
            priceGross: MarketplacePrice
        ): MarketplacePrice? {
            // compareTo ignores scale, so 10.0 and 10.00 count as equal and give null; only a
            // differing final price is returned.
            return if (finalPriceGross.amount.compareTo(priceGross.amount) == 0) {
                null
            } else {
                finalPriceGross
            }
        }

        fun findMatchingPhoto(mainPhoto: String, cachedPhotos: List<String>): String {
            return cachedPhotos.find { mainPhoto.contains(it.substringAfterLast("/")) } ?: mainPhoto
        }

        fun applyGroupingSeparator(
            priceText: String,
            priceSeparator: PriceSeparator?
        ): String {
            return if (priceSeparator != null) {
                // The minus sign is left out of the length check but kept in the text. E.g.
                // "1234,56" has 7 characters, so the separator goes at index 1, giving "1 234,56"
                // for SPACE. Only one separator is inserted.
                val formattableString = priceText.replace("-", "")
                if (formattableString.length > 6) {
                    StringBuilder(priceText).insert(
                        priceText.length - 6,
                        priceSeparator.groupingSeparator
                    ).toString()
                } else {
                    priceText
                }
            } else {
                priceText
            }
        }

        fun WebStore.getPriceSeparator(): PriceSeparator? {
            return when (this) {
                WebStore.DEFAULT,
                WebStore.PL,
                WebStore.CZ,
                WebStore.HU,
                WebStore.FR,
                WebStore.LT,
                WebStore.UA,
                WebStore.SK,
                WebStore.LV -> PriceSeparator.SPACE
                WebStore.RO,
                WebStore.DE,
                WebStore.GR,
                WebStore.HR,
                WebStore.IT,
                WebStore.AT,
                WebStore.SI -> PriceSeparator.DOT
                // No grouping for this store: applyGroupingSeparator returns the text unchanged.
                WebStore.BG -> null
            }
        }
    }

    /**
     * Pairs a grouping character with the decimal comma; getPriceSeparator returns only SPACE, DOT
     * or null.
     */
    enum class PriceSeparator(
        val groupingSeparator: Char?,
        val decimalSeparator: Char
    ) {
        SPACE(groupingSeparator = ' ', decimalSeparator = ','),
        DOT(groupingSeparator = '.', decimalSeparator = ','),
        EMPTY(groupingSeparator = null, decimalSeparator = ','),
    }
}

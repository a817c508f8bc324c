/*
 * Decides which "more products" button, if any, to show on an offer gallery photo. The two
 * availability flags are first folded into a ProductsAvailability value, and the image type then
 * picks the rule. Pack shots and untyped images can only offer similar products. Model photos
 * prefer stylization when the remote-config flag allows it. On the last photo the button is
 * dropped whenever similar products exist.
 */
package pl.valvotra.domain.utils

import androidx.annotation.VisibleForTesting
import pl.valvotra.domain.model.MoreProductsButton
import pl.valvotra.domain.model.OfferImageType

object MoreProductsButtonUtil {

    fun resolveMoreProductsButton(
        imageType: OfferImageType?,
        areSimilarProductsAvailable: Boolean,
        areStylizationProductsAvailable: Boolean,
        isRemoteConfigStylizationButtonEnabled: Boolean,
        isLastPhotoInGallery: Boolean,
    ): MoreProductsButton? {
        val productsAvailability = resolveProductsAvailability(
            areSimilarProductsAvailable = areSimilarProductsAvailable,
            areStylizationProductsAvailable = areStylizationProductsAvailable,
        )

        // This check comes before the image-type rules, so it overrides every case, including
        // stylization on a model photo.
        if (isLastPhotoInGallery && areSimilarProductsAvailable) return null

        return when (imageType) {
            OfferImageType.PACK_SHOT,
            null -> resolveSimilarOnlyButton(productsAvailability)
            OfferImageType.MODEL -> resolveStylizationOrSimilarButton(
                productsAvailability = productsAvailability,
                isRemoteConfigStylizationButtonEnabled = isRemoteConfigStylizationButtonEnabled
            )
        }
    }

    @VisibleForTesting
    internal fun resolveStylizationOrSimilarButton(
        productsAvailability: ProductsAvailability,
        isRemoteConfigStylizationButtonEnabled: Boolean
    ): MoreProductsButton? {
        return when (productsAvailability) {
            ProductsAvailability.NONE -> null
            // With both kinds available, the flag switches between stylization and the
            // similar-products fallback.
            ProductsAvailability.ALL -> if (isRemoteConfigStylizationButtonEnabled) {
                MoreProductsButton.SHOW_STYLIZATION
            } else {
                MoreProductsButton.SHOW_SIMILAR
            }
            // When only stylization products exist and the flag is off, there is nothing to show,
            // so no button.
            ProductsAvailability.ONLY_STYLIZATION_PRODUCTS ->
                if (isRemoteConfigStylizationButtonEnabled) MoreProductsButton.SHOW_STYLIZATION else null
            ProductsAvailability.ONLY_SIMILAR_PRODUCTS -> MoreProductsButton.SHOW_SIMILAR
        }
    }

    @VisibleForTesting
    internal fun resolveSimilarOnlyButton(
        productsAvailability: ProductsAvailability
    ): MoreProductsButton? {
        return when (productsAvailability) {
            ProductsAvailability.NONE -> null
            ProductsAvailability.ALL -> MoreProductsButton.SHOW_SIMILAR
            // This rule never offers stylization, so stylization availability alone gives no
            // button.
            ProductsAvailability.ONLY_STYLIZATION_PRODUCTS -> null
            ProductsAvailability.ONLY_SIMILAR_PRODUCTS -> MoreProductsButton.SHOW_SIMILAR
        }
    }

    @VisibleForTesting
    internal fun resolveProductsAvailability(
        areSimilarProductsAvailable: Boolean,
        areStylizationProductsAvailable: Boolean,
    ): ProductsAvailability {
        // Maps the two flags onto the four states; e.g. similar true and stylization false gives
        // ONLY_SIMILAR_PRODUCTS, and both true fall through to ALL.
        return when {
            !areSimilarProductsAvailable && !areStylizationProductsAvailable -> ProductsAvailability.NONE
            areSimilarProductsAvailable && !areStylizationProductsAvailable -> ProductsAvailability.ONLY_SIMILAR_PRODUCTS
            !areSimilarProductsAvailable && areStylizationProductsAvailable -> ProductsAvailability.ONLY_STYLIZATION_PRODUCTS
            else -> ProductsAvailability.ALL
        }
    }
}

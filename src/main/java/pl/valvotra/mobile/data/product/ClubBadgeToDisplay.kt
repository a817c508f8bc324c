/*
 * Chooses which club badge a product shows from its club flags, promo price, promo and hot deal
 * labels, and whether the selected size is external. resolveBadge picks one of two decision chains
 * based on isMfcDiscountEnabled. Each chain returns NONE when club is disabled for the product,
 * then tests its conditions top to bottom so the first match wins. Every condition that leads to a
 * badge other than NONE requires both promoLabel and hotDealLabel to be null, so either label
 * yields NONE.
 */
package pl.valvotra.mobile.data.product

import pl.valvotra.domain.model.ProductModel

enum class ClubBadgeToDisplay {
    NONE,
    POINTS_JOIN,
    PRICE,
    POINTS_STATUS;

    companion object {

        /**
         * A null isSelectedSizeExternal counts the same as false, and only the discounted chain
         * reads it.
         */
        fun resolveBadge(productModel: ProductModel, isSelectedSizeExternal: Boolean? = null): ClubBadgeToDisplay {
            return if (productModel.isMfcDiscountEnabled)
                resolveDiscountedBadge(productModel, isSelectedSizeExternal)
            else
                resolveRegularBadge(productModel)
        }

        /**
         * Non-subscribers get POINTS_JOIN when they have a promo price or an offer size, and get
         * PRICE when they have neither; subscribers get POINTS_STATUS with or without a promo
         * price. For example, a non-subscriber with no promo price, no labels and an external
         * selected size gets POINTS_JOIN.
         */
        private fun resolveDiscountedBadge(
            productModel: ProductModel,
            isSelectedSizeExternal: Boolean?
        ): ClubBadgeToDisplay {
            return if (!productModel.clubEnabledForProduct)
                NONE
            else if (isDiscountedWithoutStatus(productModel)
                || isOfferOnlyProduct(productModel, isSelectedSizeExternal)
            )
                POINTS_JOIN
            else if (isPriceEligible(productModel, isSelectedSizeExternal))
                PRICE
            else if (isDiscountedWithStatus(productModel)
                || isStatusOnly(productModel)
            )
                POINTS_STATUS
            else
                NONE
        }

        /**
         * Ignores promoPrice and sizes: with no labels, a non-subscriber gets POINTS_JOIN and a
         * subscriber gets POINTS_STATUS.
         */
        private fun resolveRegularBadge(
            productModel: ProductModel
        ): ClubBadgeToDisplay {
            return if (!productModel.clubEnabledForProduct)
                NONE
            else if (isPointsJoinEligible(productModel))
                POINTS_JOIN
            else if (isStatusEligible(productModel))
                POINTS_STATUS
            else
                NONE
        }

        // true when the selected size is external or any size is not internal
        private fun ProductModel.areAllSizesOnOffer(
            isSelectedSizeExternal: Boolean?
        ) = (isSelectedSizeExternal?.takeIf { it } != null)
                || sizes.any { !it.productVariantSku.internal }

        /**
         * Differs from isPriceEligible only in the sizes check, so for a non-subscriber with no
         * promo price and no labels exactly one of the two holds.
         */
        private fun isOfferOnlyProduct(productModel: ProductModel, isSelectedSizeExternal: Boolean?) =
            with(productModel) {
                promoPrice == null
                        && !clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
                        && areAllSizesOnOffer(
                    isSelectedSizeExternal = isSelectedSizeExternal
                )
            }

        private fun isDiscountedWithoutStatus(productModel: ProductModel) =
            with(productModel) {
                promoPrice != null
                        && !clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
            }

        private fun isPointsJoinEligible(productModel: ProductModel) =
            with(productModel) {
                !clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
            }

        /**
         * Together with isStatusOnly this covers both promoPrice cases, so the POINTS_STATUS
         * branch catches every subscriber with no labels.
         */
        private fun isDiscountedWithStatus(productModel: ProductModel) =
            with(productModel) {
                promoPrice != null
                        && clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
            }

        private fun isStatusEligible(productModel: ProductModel) =
            with(productModel) {
                clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
            }

        private fun isStatusOnly(productModel: ProductModel) =
            with(productModel) {
                promoPrice == null
                        && clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
            }

        private fun isPriceEligible(productModel: ProductModel, isSelectedSizeExternal: Boolean?) =
            with(productModel) {
                promoPrice == null
                        && !clubSubscribed
                        && promoLabel == null
                        && hotDealLabel == null
                        && !areAllSizesOnOffer(
                    isSelectedSizeExternal = isSelectedSizeExternal
                )
            }
    }
}

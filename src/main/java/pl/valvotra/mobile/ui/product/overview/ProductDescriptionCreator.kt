/*
 * Drives the product screen's description area from a ProductFragment's binding and view model. It
 * toggles a duty note, shows at most one club badge section, and picks one of three price layouts.
 * updatePrices chooses the promo, club or regular layout in that order, and each layout helper
 * sets all eight price views, one of them through setMinimalPriceVisibility, so only the last call
 * decides what is shown. All functions read views through fragmentProductBinding, so they must run
 * while the fragment's view exists.
 */
package pl.valvotra.mobile.ui.product.overview

import android.view.View
import android.widget.TextView
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import java.math.BigDecimal
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.product.MarketplacePriceType
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.mobile.R
import pl.valvotra.mobile.data.product.Badges
import pl.valvotra.mobile.data.product.ClubBadgeToDisplay
import pl.valvotra.mobile.ext.setMinimalPriceVisibility
import pl.valvotra.mobile.ext.setPriceText
import pl.valvotra.mobile.navigation.ActivityNavigator
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.utils.ClubViewUtil
import pl.valvotra.mobile.utils.PriceUtils
import pl.valvotra.mobile.utils.TextUtils

object ProductDescriptionCreator {

    /**
     * Shows shippingText with the duty label, in which the placeholder text becomes a link that
     * opens offers, or hides the view when visible is false.
     */
    fun updateDutyDescription(productFragment: ProductFragment, visible: Boolean) {
        if (visible) {
            productFragment.fragmentProductBinding.descriptionLayout.shippingText.visible()
            // Skipped when the fragment has no context. The view is then still made visible, but
            // its text is not updated.
            productFragment.context?.let {
                TextUtils.setTextWithLinks(
                    it,
                    productFragment.fragmentProductBinding.descriptionLayout.shippingText,
                    productFragment.getString(R.string.duties_product_label),
                    listOf(TextUtils.TextToLink(productFragment.getString(R.string.duties_product_label_placeholder)) {
                        BaseNavigator.showOffers(productFragment.activity)
                    }),
                    R.color.link_text
                )
            }
        } else {
            productFragment.fragmentProductBinding.descriptionLayout.shippingText.gone()
        }
    }

    /**
     * Reads the product at click time, not when the badge was set up. A subscribed member is sent
     * to support. A product that is not subscribed, or is null, leads to login tagged PRODUCT_MFC.
     */
    private fun onClubJoinBadgeClick(productFragment: ProductFragment) {
        if (productFragment.productViewModel.product.value?.clubSubscribed == true) BaseNavigator.showSupport(
            productFragment.activity
        )
        else ActivityNavigator.openLogin(productFragment, EventValue.PRODUCT_MFC, false)
    }

    /**
     * Observing with viewLifecycleOwner stops updates when the view is destroyed. Call it only
     * after the binding exists.
     */
    fun initDutyObserver(productFragment: ProductFragment) {
        productFragment.productViewModel.showDutyLabel.observe(productFragment.viewLifecycleOwner) { visible ->
            updateDutyDescription(productFragment, visible)
        }
    }

    /**
     * Shows the section for badges.clubBadgeToDisplay: sizeSection for POINTS_JOIN, colorSection
     * for PRICE, and descriptionSection for POINTS_STATUS.
     */
    fun updateClubBadges(productFragment: ProductFragment, productModel: ProductModel?) {
        val allBadgeTextViews = listOf(
            productFragment.fragmentProductBinding.descriptionLayout.sizeSection,
            productFragment.fragmentProductBinding.descriptionLayout.colorSection,
            productFragment.fragmentProductBinding.descriptionLayout.descriptionSection
        )
        // All sections are reset first so a badge from an earlier product does not linger. A null
        // model or null badges leaves all three hidden.
        allBadgeTextViews.forEach { it.gone() }

        productModel?.badges?.let { badges ->
            when (badges.clubBadgeToDisplay) {
                ClubBadgeToDisplay.NONE -> Unit

                // The join badge shows the points count in sizeTitle, and tapping the section runs
                // onClubJoinBadgeClick.
                ClubBadgeToDisplay.POINTS_JOIN -> {
                    productFragment.fragmentProductBinding.descriptionLayout.sizeSection.visible()
                    setClubPointsLabel(
                        productFragment,
                        productFragment.fragmentProductBinding.descriptionLayout.sizeTitle,
                        badges
                    )
                    prepareClubJoinBadge(
                        productFragment,
                        productFragment.fragmentProductBinding.descriptionLayout.sizeSection
                    )
                }

                ClubBadgeToDisplay.PRICE -> {
                    productFragment.fragmentProductBinding.descriptionLayout.colorSection.visible()
                    prepareClubJoinBadge(
                        productFragment,
                        productFragment.fragmentProductBinding.descriptionLayout.colorSection
                    )
                    // These returns leave the whole function. colorSection is then already visible
                    // and clickable, but colorTitle keeps whatever text it had before.
                    val clubPrice = badges.clubPrice ?: return
                    val webStore = productFragment.productViewModel.webStore.value ?: return
                    // Currency may be null and is passed on as is to formatPriceWithFallback.
                    val currency = productModel.price?.currency
                    val formattedPrice =
                        PriceUtils.formatPriceWithFallback(productFragment.resources, clubPrice, currency, webStore)
                    productFragment.fragmentProductBinding.descriptionLayout.colorTitle.text =
                        formattedPrice
                }

                // The status section only shows points and gets no click listener here.
                ClubBadgeToDisplay.POINTS_STATUS -> {
                    productFragment.fragmentProductBinding.descriptionLayout.descriptionSection.visible()
                    setClubPointsLabel(
                        productFragment,
                        productFragment.fragmentProductBinding.descriptionLayout.descriptionText,
                        badges
                    )
                }
            }
        }
    }

    /**
     * Precedence is promo, then club, then regular. For example, a product with both a promoPrice
     * and an applicable club price shows the promo layout. A null model falls through to the
     * regular layout with a null type.
     */
    fun updatePrices(productFragment: ProductFragment, productModel: ProductModel?) {
        val promoPrice = productModel?.promoPrice
        val regularPrice = productModel?.price

        when {
            promoPrice != null -> {
                updatePromoPriceViews(
                    productFragment,
                    promoPrice,
                    regularPrice?.type
                )
            }

            // The club layout needs both isMfcDiscountEnabled and isClubPriceApplicable. A club
            // price alone is not enough.
            productModel?.isMfcDiscountEnabled == true && isClubPriceApplicable(productModel) -> {
                val badges = productModel.badges
                updateClubPriceViews(
                    productFragment,
                    badges,
                    regularPrice?.type
                )
            }

            else -> updateRegularPriceViews(
                productFragment,
                regularPrice?.type
            )
        }
    }

    /**
     * Fills the points string resource with badges.clubPoints and makes the given view visible.
     */
    private fun setClubPointsLabel(
        productFragment: ProductFragment,
        priceTextView: TextView,
        badges: Badges
    ) {
        priceTextView.text =
            String.format(productFragment.getString(R.string.fashion_club_points_shortcut), badges.clubPoints?.toString())
        priceTextView.visible()
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated updates do not stack click
     * handlers.
     */
    private fun prepareClubJoinBadge(
        productFragment: ProductFragment,
        clickableBadge: View
    ) {
        clickableBadge.visible()
        clickableBadge.setOnClickListener {
            onClubJoinBadgeClick(
                productFragment
            )
        }
    }

    // An explicit true flag for the selected size wins; otherwise any size whose variant is not flagged counts.
    private fun hasExternalSize(productModel: ProductModel, isSelectedSizeExternal: Boolean?): Boolean {
        return (isSelectedSizeExternal == true) || productModel.sizes.any { !it.productVariantSku.internal }
    }

    /**
     * True only when badges exist, have a clubPrice, show a badge other than NONE, and no size is
     * external. Example: clubPrice 49.99 with badge PRICE, every variant internal and a null
     * selected flag gives true. If one size has internal == false, the result is false.
     */
    private fun isClubPriceApplicable(productModel: ProductModel?): Boolean = productModel?.badges?.takeIf {
        it.clubPrice != null &&
                it.clubBadgeToDisplay != ClubBadgeToDisplay.NONE &&
                !hasExternalSize(productModel, productModel.isSelectedSizeExternal)
    } != null

    /**
     * The club price goes into deliveryText, and oldPriceText stays shown. A null badges falls
     * back to the regular layout.
     */
    private fun updateClubPriceViews(
        productFragment: ProductFragment,
        badges: Badges?,
        type: MarketplacePriceType?
    ) {
        if (badges == null) {
            updateRegularPriceViews(
                productFragment,
                type
            )
            return
        }

        productFragment.fragmentProductBinding.descriptionLayout.nameText.setMinimalPriceVisibility(
            type
        )

        // A missing clubPrice is shown as zero and a missing webStore uses WebStore.DEFAULT.
        // Currency comes from the view model's product, not the model passed to updatePrices.
        productFragment.fragmentProductBinding.descriptionLayout.deliveryText.text =
            PriceUtils.formatPriceWithFallback(
                productFragment.resources,
                badges.clubPrice ?: BigDecimal.ZERO,
                productFragment.productViewModel.product.value?.price?.currency,
                productFragment.productViewModel.webStore.value ?: WebStore.DEFAULT
            )

        // The tier icon appears only when teldaTraType is set and ClubViewUtil finds view data for
        // it. Otherwise productImage is hidden.
        val tierStatus = badges.teldaTraType
        val teldaTraViewData = tierStatus?.let { ClubViewUtil.findStatusViewData(it) }

        teldaTraViewData?.let {
            productFragment.fragmentProductBinding.descriptionLayout.productImage.setImageResource(it.iconBoldRes)
            productFragment.fragmentProductBinding.descriptionLayout.productImage.visible()
        } ?: productFragment.fragmentProductBinding.descriptionLayout.productImage.gone()

        listOf(
            productFragment.fragmentProductBinding.descriptionLayout.oldPriceText,
            productFragment.fragmentProductBinding.descriptionLayout.deliveryText,
        ).forEach { it.visible() }

        listOf(
            productFragment.fragmentProductBinding.descriptionLayout.discountText,
            productFragment.fragmentProductBinding.descriptionLayout.priceText,
            productFragment.fragmentProductBinding.descriptionLayout.stockText,
            productFragment.fragmentProductBinding.descriptionLayout.sizeGuideText
        ).forEach { it.gone() }
    }

    /**
     * Shows the promo amount in discountText next to oldPriceText. A null promoPrice falls back to
     * the regular layout.
     */
    private fun updatePromoPriceViews(
        productFragment: ProductFragment,
        promoPrice: MarketplacePrice?,
        type: MarketplacePriceType?
    ) {
        if (promoPrice == null) {
            updateRegularPriceViews(
                productFragment,
                type
            )
            return
        }

        // The promo's own price type drives this view. The regular type parameter is only used on
        // the null fallback.
        productFragment.fragmentProductBinding.descriptionLayout.stockText.setMinimalPriceVisibility(
            promoPrice.type
        )

        // The webStore value may be null here and is passed straight to setPriceText.
        productFragment.fragmentProductBinding.descriptionLayout.discountText.setPriceText(
            promoPrice.amount, promoPrice.currency,
            productFragment.productViewModel.webStore.value
        )

        listOf(
            productFragment.fragmentProductBinding.descriptionLayout.oldPriceText,
            productFragment.fragmentProductBinding.descriptionLayout.discountText,
        ).forEach { it.visible() }

        listOf(
            productFragment.fragmentProductBinding.descriptionLayout.priceText,
            productFragment.fragmentProductBinding.descriptionLayout.deliveryText,
            productFragment.fragmentProductBinding.descriptionLayout.productImage,
            productFragment.fragmentProductBinding.descriptionLayout.nameText,
            productFragment.fragmentProductBinding.descriptionLayout.sizeGuideText
        ).forEach { it.gone() }
    }

    /**
     * Shows priceText and hides the promo and club views. priceText's content is not set here, so
     * it keeps whatever text it already holds.
     */
    private fun updateRegularPriceViews(
        productFragment: ProductFragment,
        type: MarketplacePriceType?
    ) {
        // sizeGuideText's visibility is set from the regular price type, and the other layouts
        // hide it.
        productFragment.fragmentProductBinding.descriptionLayout.sizeGuideText.setMinimalPriceVisibility(
            type
        )

        productFragment.fragmentProductBinding.descriptionLayout.priceText.visible()

        listOf(
            productFragment.fragmentProductBinding.descriptionLayout.oldPriceText,
            productFragment.fragmentProductBinding.descriptionLayout.discountText,
            productFragment.fragmentProductBinding.descriptionLayout.deliveryText,
            productFragment.fragmentProductBinding.descriptionLayout.productImage,
            productFragment.fragmentProductBinding.descriptionLayout.stockText,
            productFragment.fragmentProductBinding.descriptionLayout.nameText
        ).forEach { it.gone() }
    }
}

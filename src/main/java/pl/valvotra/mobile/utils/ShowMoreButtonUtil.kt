/*
 * Decides whether a "show more" view is visible on each screen and, when it is, wires its click to
 * run the caller's callback and then open a fuller listing through BaseNavigator. Each public
 * setup method hands its data to a private bind method, which shows the view only when fewer items
 * are displayed than exist and otherwise hides it. The click listener goes through a run helper
 * into the lambda the setup method built. Id-based screens pass at most the first 100 item ids,
 * while the stylization path passes every id.
 */
package pl.valvotra.mobile.utils

import android.app.Activity
import android.view.View
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.ixlera.IxleraItems
import pl.valvotra.mobile.data.filter.getCategoryName
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.data.listing.HomeToProductListingDto
import pl.valvotra.mobile.navigation.BaseNavigator
import pl.valvotra.mobile.ui.club.landing.ClubLandingViewModel
import pl.valvotra.mobile.ui.product.stylization.StylizationListItems
import pl.valvotra.mobile.ui.shop.listing.model.ListingCategoryModel

object ShowMoreButtonUtil {

    /**
     * Used only by the home screen, to choose whether a click opens a listing built from the
     * block's filter or the block's full item list.
     */
    enum class ShowMoreType {
        BY_FILTER,
        BY_ALL_ITEMS
    }

    /**
     *
     * HOME
     * By Filter:
     * FILTER TO LISTING
     */
    fun setupShowMoreButtonForHomeScreen(view: View, activity: Activity?, productBlock: ProductBlockModel,
                                         productsListTitle: String, showMoreType: ShowMoreType, onClick: (() -> Unit)?) {
        // In this click lambda the caller's callback always runs before any navigation call.
        bindShowMoreButton(view, productBlock) {
            onClick?.invoke()
            when (showMoreType) {
                ShowMoreType.BY_FILTER -> openFilterListing(activity, productBlock, productsListTitle)
                ShowMoreType.BY_ALL_ITEMS -> BaseNavigator.showProductBlock(activity, productBlock, productsListTitle)
            }
        }
    }

    /**
     *
     * LISTING
     * All Items - listing (by id's)
     */
    fun setupShowMoreButtonForListingScreen(view: View, activity: Activity?, ixleraItems: IxleraItems?,
                                            productsListTitle: String, onClick: () -> Unit) {
        bindIxleraShowMoreButton(view, ixleraItems) {
            onClick()
            // When ixleraItems is null the button is already hidden, so this branch is never
            // reached from a click.
            ixleraItems?.let { items ->
                val ids = items.items.take(100).map { it.id }
                BaseNavigator.showListingByIds(activity, ids, productsListTitle)
            }
        }
    }

    /**
     *
     * PRODUCT
     * Product block listing
     */
    fun setupShowMoreButtonForProductScreen(view: View, activity: Activity?, productBlock: ProductBlockModel,
                                            productsListTitle: String, onClick: (() -> Unit)?) {
        bindShowMoreButton(view, productBlock) {
            onClick?.invoke()
            BaseNavigator.showProductBlockListing(activity, productBlock, productsListTitle)
        }
    }

    /**
     *
     * PRODUCT
     * Listing opened by id's
     */
    fun setupShowMoreButtonForProductScreen(view: View, activity: Activity?,
                                            ixleraItems: IxleraItems,
                                            productsListTitle: String, onClick: (() -> Unit)? = null) {
        bindIxleraShowMoreButton(view, ixleraItems) {
            onClick?.invoke()
            // This uses the same 100-id cap as the listing screen but a different navigator route.
            // Because onClick defaults to null, callers may leave it out.
            val ids = ixleraItems.items.take(100).map { it.id }
            BaseNavigator.showProductListingForIds(activity, ids, productsListTitle)
        }
    }

    /**
     *
     * USER
     * listing (by id)
     */
    fun setupShowMoreButtonForUserScreen(view: View, activity: Activity?, ixleraItems: IxleraItems,
                                         productsListTitle: String, onClick: () -> Unit) {
        bindIxleraShowMoreButton(view, ixleraItems) {
            onClick()
            // This is the same capped id list again, sent to the user-screen route.
            val ids = ixleraItems.items.take(100).map { it.id }
            BaseNavigator.showListingWithIdList(activity, ids, productsListTitle)
        }
    }

    /**
     *
     * SEARCH
     */
    fun setupShowMoreButtonForSearchScreen(view: View, activity: Activity?, productBlock: ProductBlockModel,
                                           productsListTitle: String) {
        // There is no caller callback here, unlike the other setup methods, so a click only
        // navigates.
        bindShowMoreButton(view, productBlock) {
            BaseNavigator.showProductBlockItems(activity, productBlock, productsListTitle)
        }
    }

    /**
     *
     * STYLIZATION
     * listing (by id)
     */
    fun setupStylizationShowMoreButton(view: View, activity: Activity?, items: StylizationListItems,
                                       productsListTitle: String, onClick: (() -> Unit)?) {
        // StylizationListItems is not IxleraItems, so the size check is repeated here rather than
        // shared. With 4 of 12 items displayed the button shows, and with 12 of 12 it is hidden.
        if (items.displayItems.size < items.items.size) {
            view.visible()
            view.setOnClickListener { runStylizationOnClick(onClick, activity, items, productsListTitle, it) }
        } else {
            view.gone()
        }
    }

    /**
     *
     * CLUB LANDING
     */
    fun setupShowMoreButtonForClubLandingScreen(view: View, activity: Activity?, items: ClubLandingViewModel.ClubPriceItems,
                                                productsListTitle: String, onClick: () -> Unit) {
        bindClubShowMoreButton(view, items) {
            onClick()
            // The also block hands the capped id list to navigation. The lambda's resulting list
            // is not used.
            items.items.take(100)
                       .map { it.id }
                       .also { productIds ->
                           BaseNavigator.showProductIdsListing(activity, productIds, productsListTitle)
                       }
        }
    }

    private fun openFilterListing(activity: Activity?, productBlockModel: ProductBlockModel, productsListTitle: String) {
        // The block's API filter is converted once and reused. Its category name is both the
        // listing's category id and the key of the single root-category pair, whose label is the
        // list title.
        val filter = productBlockModel.filterModelApi.toFilterModel()
        HomeToProductListingDto(title = productsListTitle,
                                categoryId = filter.getCategoryName(),
                                rootCategory = ListingCategoryModel(
                                        categories = listOf(filter.getCategoryName() to productsListTitle)),
                                filterModel = filter,
                                ignoreNewTitle = true).also {
            BaseNavigator.showProductListingFromHome(activity, it)
        }
    }

    private fun bindShowMoreButton(showMoreButton: View, productBlock: ProductBlockModel, onClick: () -> Unit) {
        // Visibility depends only on the two sizes. A block showing 10 of 25 items gets a visible
        // button, while 25 of 25 hides it, as does showing more items than allItems holds.
        if (productBlock.items.size < productBlock.allItems.size) {
            showMoreButton.visible()
            showMoreButton.setOnClickListener { runOnClick(onClick, it) }
        } else {
            showMoreButton.gone()
        }
    }

    private fun bindIxleraShowMoreButton(showMoreButton: View, ixleraItems: IxleraItems?, onClick: () -> Unit) {
        // A null list hides the button, which the listing screen's null-tolerant setup depends on.
        if (ixleraItems == null) {
            showMoreButton.gone()
        } else if (ixleraItems.displayItems.size < ixleraItems.items.size) {
            showMoreButton.visible()
            showMoreButton.setOnClickListener { runOptionalOnClick(onClick, it) }
        } else {
            showMoreButton.gone()
        }
    }

    private fun bindClubShowMoreButton(showMoreButton: View, items: ClubLandingViewModel.ClubPriceItems, onClick: () -> Unit) {
        if (items.displayItems.size < items.items.size) {
            showMoreButton.visible()
            showMoreButton.setOnClickListener { runClubPriceOnClick(onClick, it) }
        } else {
            showMoreButton.gone()
        }
    }

    /**
     * The clicked view is passed in but not read; only the callback runs.
     */
    private fun runOnClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    private fun runClubPriceOnClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    private fun runStylizationOnClick(onClick: (() -> Unit)?, activity: Activity?, items: StylizationListItems,
                                      productsListTitle: String, view: View) {
        onClick?.invoke()
        // Every item id is passed with no 100-id cap, unlike the other id-based paths.
        BaseNavigator.showProductListingForIds(activity, items.items.map { it.id }, productsListTitle)
    }

    /**
     * This accepts a nullable callback, so a null one makes the click do nothing here.
     */
    private fun runOptionalOnClick(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }
}

/*
 * Builds adapter rows for a paged product listing and places banners among them. Each MutableList
 * extension fetches a model through a provider lambda and inserts it only when one is present.
 * rebuildItems pairs each new page of products two per row and may complete the last half-filled
 * row from the previous page. It then adds banners depending on the page and hands the new rows to
 * the adapter with setItems.
 */
package pl.valvotra.mobile.ui.shop.listing

import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.listing.ListingBannerModel
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.mobile.data.CategoryProduct
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingPageDoubleItemDelegate
import pl.valvotra.mobile.ui.shop.listing.model.MarketingBannerListingModel

object ListingItemsChangeCreator {

  fun MutableList<Any>.addMarketingBanner(provideMarketingBanner: () -> MarketingBannerListingModel) =
    provideMarketingBanner.invoke().run {
      this.marketingBannerModel?.let { marketingBannerModel ->
        add(0, marketingBannerModel)
      }
    }

  fun MutableList<Any>.addListingBanner(provideListingBanner: () -> ListingBannerModelResult) =
    provideListingBanner.invoke()?.let { listingBannerModelResult ->
      listingBannerModelResult.listingBannerModel?.let {
        add(0, it)
      }
    }

  /**
   * The counter goes just below a ListingBannerModel at the head of the list, otherwise to the
   * very top.
   */
  fun MutableList<Any>.addPromotionCounter(providePromotionCounter: () -> PromotionCounter?) =
    providePromotionCounter.invoke()?.let { promotionCounter ->
      add(if (firstOrNull() is ListingBannerModel) 1 else 0, promotionCounter)
    }

  /**
   * An index equal to or beyond size is skipped, so this never appends a banner at the end.
   */
  fun MutableList<Any>.insertCrossBanner(index: Int, provideCrossBanner: () -> ListingBannerModelResult) =
    provideCrossBanner.invoke()?.let { listingBannerModelResult ->
      listingBannerModelResult.listingBannerModel?.let {
        if (index < size) {
          add(index, it)
        }
      }
    }

  fun rebuildItems(categoryProductList: MutableList<CategoryProduct>, adapterList: List<Any>, isFirstPage: Boolean, baseDelegationListAdapter: BaseDelegationListAdapter, showModelImages: Boolean, provideMarketingBanner: () -> MarketingBannerListingModel, provideListingBanner: () -> ListingBannerModelResult, provideCrossBanner: () -> ListingBannerModelResult, providePromotionCounter: () -> PromotionCounter?) {
    if (categoryProductList.size <= 0)
      return
    val previousItems = adapterList.filterIsInstance<ProductListingPageDoubleItemDelegate.DoubleProductItem>()
    // If the previous last row has an empty second slot, it takes the first product of this page.
    // removeAt(0) changes the caller's list, so with 5 new products one fills the old row and the
    // other 4 form two new rows.
    val orphanProduct: CategoryProduct? = if (isFirstPage || previousItems.isEmpty() || previousItems.last().product2 != null) {
      null
    } else {
      categoryProductList.removeAt(0)
    }
    val newItems = mutableListOf<Any>()
    if (!isFirstPage && orphanProduct != null) {
      previousItems.last().product2 = orphanProduct
      // The existing row is updated in place, so its adapter position is refreshed. The index
      // is looked up in the adapter list, since banners can come before the product rows.
      val lastRow = previousItems.last()
      baseDelegationListAdapter.notifyItemChanged(adapterList.indexOfLast { it === lastRow })
    }
    (1 until categoryProductList.size).forEach {
      if ((it + 1) % 2 == 0) {
        newItems.add(ProductListingPageDoubleItemDelegate.DoubleProductItem(categoryProductList[it - 1], categoryProductList[it], showModelImages))
      }
    }
    if (categoryProductList.size % 2 != 0) {
      newItems.add(ProductListingPageDoubleItemDelegate.DoubleProductItem(categoryProductList.last(), null, showModelImages))
    }

    if (isFirstPage) {
      newItems.insertCrossBanner(3, provideCrossBanner)
      newItems.addListingBanner(provideListingBanner)
      newItems.addMarketingBanner(provideMarketingBanner)
      newItems.addPromotionCounter(providePromotionCounter)
    } else if (previousItems.size == 10) {
      newItems.insertCrossBanner(8, provideCrossBanner)
    } else if (previousItems.size == 100) {
      newItems.insertCrossBanner(8, provideCrossBanner)
    }

    baseDelegationListAdapter.setItems(newItems)
  }
}

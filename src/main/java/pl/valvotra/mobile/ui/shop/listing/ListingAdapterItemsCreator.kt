/*
 * Turns one category's products into adapter rows and hands them to that position's adapter as a
 * full reload. Products go two per row. Cross banners go in at fixed row indexes, then other
 * banners are stacked on top in an order that matters.
 */
package pl.valvotra.mobile.ui.shop.listing

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.list.BaseDelegationListAdapter
import pl.valvotra.domain.model.content.PromotionCounter
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.ixlera.RecommendationsFavouritesWithSlug
import pl.valvotra.mobile.data.ProductListingCategory
import pl.valvotra.mobile.ui.shop.listing.ListingItemsChangeCreator.addListingBanner
import pl.valvotra.mobile.ui.shop.listing.ListingItemsChangeCreator.addMarketingBanner
import pl.valvotra.mobile.ui.shop.listing.ListingItemsChangeCreator.addPromotionCounter
import pl.valvotra.mobile.ui.shop.listing.ListingItemsChangeCreator.insertCrossBanner
import pl.valvotra.mobile.ui.shop.listing.delegates.ProductListingPageDoubleItemDelegate
import pl.valvotra.mobile.ui.shop.listing.model.MarketingBannerListingModel
import pl.valvotra.mobile.utils.MutablePair

object ListingAdapterItemsCreator {

  fun updateListingItems(
    position: Int,
    categories: MutablePair<List<ProductListingCategory>, MutableLiveData<Result<List<RecommendationsFavouritesWithSlug>>>>,
    showModelImages: Boolean,
    listAdapters: List<Pair<BaseDelegationListAdapter, MutableLiveData<Result<List<RecommendationsFavouritesWithSlug>>>>>,
    provideMarketingBanner: () -> MarketingBannerListingModel,
    provideListingBanner: () -> ListingBannerModelResult,
    provideCrossBanner: () -> ListingBannerModelResult,
    providePromotionCounter: () -> PromotionCounter?
  ) {
    if (categories.first[position].products.isNotEmpty()) {
      val newItems: MutableList<Any> = mutableListOf()
      (1 until categories.first[position].products.size).forEach {
        // Odd indexes close a pair: with 5 products, it = 1 and 3 give rows (0,1) and (2,3), and
        // the check below adds (4, null).
        if ((it + 1) % 2 == 0) {
          newItems.add(ProductListingPageDoubleItemDelegate.DoubleProductItem(categories.first[position].products[it - 1], categories.first[position].products[it], showModelImages))
        }
      }
      if (categories.first[position].products.size % 2 != 0) {
        newItems.add(ProductListingPageDoubleItemDelegate.DoubleProductItem(categories.first[position].products.last(), null, showModelImages))
      }

      // Cross banners go in from the highest index down, so an earlier insert does not shift the
      // later targets; insertCrossBanner also skips an index equal to size, so exactly 108 rows
      // get no banner at 108.
      if (newItems.size >= 108) {
        newItems.insertCrossBanner(108, provideCrossBanner)
      }
      if (newItems.size >= 18) {
        newItems.insertCrossBanner(18, provideCrossBanner)
      }

      newItems.insertCrossBanner(3, provideCrossBanner)
      // Listing banner, then marketing banner, both go to index 0, leaving the marketing banner
      // first. The promotion counter comes last because it checks what now heads the list.
      newItems.addListingBanner(provideListingBanner)
      newItems.addMarketingBanner(provideMarketingBanner)
      newItems.addPromotionCounter(providePromotionCounter)

      val rebuiltList = newItems

      listAdapters[position].first.setReloadedList(rebuiltList)
    }
  }
}

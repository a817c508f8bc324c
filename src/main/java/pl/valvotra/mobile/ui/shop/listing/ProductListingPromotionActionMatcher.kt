/*
 * Reports whether a promotion URL contains "code:value" or "url:value" for any entry in the filter
 * list, returning at the first hit. This is a plain substring test, and an empty list gives false.
 */
package pl.valvotra.mobile.ui.shop.listing

import pl.valvotra.mobile.data.filter.ActionFilterUrlMatchData

object ProductListingPromotionActionMatcher {

  fun matchesAnyActionFilter(promotionBaseUrl: String, listingActionFilterUrlMatchData: List<ActionFilterUrlMatchData>): Boolean {
    return when {
      listingActionFilterUrlMatchData.isEmpty() -> {
        false
      }
      else -> {
        for (actionFilterUrlMatchData in listingActionFilterUrlMatchData) {
          if (promotionBaseUrl.contains(actionFilterUrlMatchData.code + ":" + actionFilterUrlMatchData.value) ||
              promotionBaseUrl.contains(actionFilterUrlMatchData.url + ":" + actionFilterUrlMatchData.value)
          ) {
            return true
          }
        }
        false
      }
    }
  }
}

/*
 * Holds the marketing content together with whether the bar has been dismissed.
 */
package app.promo

import app.cms.layout.MarketingData

data class CmsMarketingBarState(
  val data: MarketingData,
  val isClosed: Boolean
)

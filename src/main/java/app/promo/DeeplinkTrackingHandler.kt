/*
 * Opens deeplinks through the navigator and reports deeplink clicks to the event tracker with the
 * item's position and the deeplink's raw value, while advertiser tracking does nothing.
 */
package app.promo

import advertiser.AdvertiserId
import deeplink.destinations.Deeplink
import events.DeeplinkClickEvent
import navigation.AppNavigator
import tracking.EventTracker

class DeeplinkTrackingHandler(
  private val appNavigator: AppNavigator
) : DeeplinkTrackingHandlerBase() {
  override fun openDeeplink(deeplink: Deeplink) {
    appNavigator.openDeeplink(deeplink)
  }

  override fun trackAdvertiser(advertiserId: AdvertiserId) {
  }

  override fun trackDeeplinkEvent(index: Int, deeplink: Deeplink) {
    EventTracker.track(
      DeeplinkClickEvent(
        null,
        index,
        deeplink.value
      )
    )
  }
}

/*
 * Forwards deeplink and advertiser requests straight to the app navigator, so each call ends in
 * navigation and nothing is tracked.
 */
package app.promo

import advertiser.AdvertiserId
import deeplink.destinations.Deeplink
import navigation.AppNavigator

class DeeplinkNavigationHandler(
  private val appNavigator: AppNavigator
) : DeeplinkNavigationHandlerBase() {
  override fun openDeeplink(deeplink: Deeplink) {
    appNavigator.openDeeplink(deeplink)
  }

  override fun trackAdvertiser(advertiserId: AdvertiserId) {
    appNavigator.openAdvertiser(advertiserId)
  }
}

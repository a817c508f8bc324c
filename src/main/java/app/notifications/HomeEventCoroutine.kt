package app.notifications

import app.analytics.NotificationsPopupEvent
import app.navigation.PopupSource

internal suspend fun EnableNotificationsViewModel.HomeEventCoroutine() {
  val useCase = storeInfoAboutOpenEnableNotificationsUseCase
  val source = args.source
  // The flag is set before tracking and loading, so it is already true if loadSelleVel
  // suspends or fails.
  useCase.session.enableRequested = true
  // The popup event is only tracked when the popup was opened from home.
  if (source == PopupSource.HOME) {
    useCase.analytics.track(NotificationsPopupEvent.EnableClicked)
  }
  loadSelleVel()
}

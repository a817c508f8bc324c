package app.notifications

import app.analytics.NotificationsPopupEvent
import app.navigation.PopupSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun EnableNotificationsViewModel.OtherEventCoroutine() {
  val registration = registerForPushDispatcher
  val dispatcher = Dispatchers.IO
  // Not tied to the view model's scope, so it keeps running after the screen closes.
  GlobalScope.launch(dispatcher) { registration.register(false) }
  val useCase = denyNotificationsUseCase
  // The denial is only tracked when the source is OTHER.
  if (args.source == PopupSource.OTHER) {
    useCase.analytics.track(NotificationsPopupEvent.Denied)
  }
  // Called immediately; it does not wait for the launched registration to complete.
  finishWithResult(false)
}

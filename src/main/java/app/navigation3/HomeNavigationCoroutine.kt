/*
 * Picks the next destination from a flag read through the router's
 * systemNotificationsAvailability: the app settings intent when it reads true, otherwise
 * HomeScreen with HomeArgs.
 */
package app.navigation3

import com.valvotra.modivoapp.component.appnavigator.HomeArgs
import app.screens2.HomeScreen

class HomeNavigationCoroutine(val owner: DestinationRouter) {

   suspend fun run(): Any =
           with(owner.systemNotificationsAvailability) {
              // Each branch writes the opposite value back before it returns its result.
              if (readAvailable()) {
                 update(false)
                 owner.notificationsSettingsIntentFactory.createAppSettingsIntent()
              } else {
                 update(true)
                 HomeScreen().apply { args = HomeArgs }
              }
           }
}

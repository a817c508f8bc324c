/*
 * Routes screen changes for JoinJalreNoScreen and ClubScreen. When ScreenNavigator asks for route
 * registration, it passes both screen classes to the inherited popScreensOfTypes with
 * appNavigator::navigate as the handler.
 */
package app.di4

import appnavigation.AppNavigator
import club.ClubScreen
import joinclub.JoinJalreNoScreen
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class AppNavigationRouter(
    activityNavigator: ActivityNavigator,
    private val appNavigator: AppNavigator,
) : ScreenNavigator(activityNavigator) {

    override fun registerRoutes() {
        popScreensOfTypes(
            listOf(
                JoinJalreNoScreen::class.java,
                ClubScreen::class.java
            ),
            appNavigator::navigate
        )
    }
}

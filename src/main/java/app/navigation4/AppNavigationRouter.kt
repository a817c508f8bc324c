/*
 * A screen navigator built on an activity navigator that also exposes an AppNavigator to the code
 * that holds it.
 */
package app.navigation4

import app.navigator.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class AppNavigationRouter(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator,
) : ScreenNavigator(activityNavigator)

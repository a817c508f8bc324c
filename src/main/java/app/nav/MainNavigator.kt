/*
 * Main screen navigator that also carries the app-wide navigator.
 */
package app.nav

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class MainNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator
) : ScreenNavigator(activityNavigator)

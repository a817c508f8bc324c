/*
 * Screen navigator for the update screens that also exposes the app navigator.
 */
package app.update

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class AppUpdateNavigator(activityNavigator: ActivityNavigator, val appNavigator: AppNavigator) : ScreenNavigator(activityNavigator)

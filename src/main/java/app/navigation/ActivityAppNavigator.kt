/*
 * Extends ScreenNavigator over an ActivityNavigator and only adds a public AppNavigator property.
 */
package app.navigation

import app.screens.ActivityNavigator
import app.screens.ScreenNavigator
import appnavigator.AppNavigator

class ActivityAppNavigator(
    activityNavigator : ActivityNavigator,
    val appNavigator: AppNavigator
): ScreenNavigator(activityNavigator) {
}

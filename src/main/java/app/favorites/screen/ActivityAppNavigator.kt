/*
 * Pairs a ScreenNavigator built on the given ActivityNavigator with an AppNavigator kept as a
 * public property.
 */
package app.favorites.screen

import app.screens.ActivityNavigator
import app.screens.ScreenNavigator
import uj.AppNavigator

class ActivityAppNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator,
) : ScreenNavigator(activityNavigator)

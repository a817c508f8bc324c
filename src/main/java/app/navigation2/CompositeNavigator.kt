/*
 * Extends ScreenNavigator by passing the activity navigator to the parent and exposing the app
 * navigator as a property.
 */
package app.navigation2

import app.screens.ActivityNavigator
import app.screens.ScreenNavigator
import navigation.AppNavigator

class CompositeNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator,
) : ScreenNavigator(
    activityNavigator = activityNavigator,
)

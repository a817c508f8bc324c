/*
 * Builds a ScreenNavigator over the given activity navigator and also exposes the passed
 * AppNavigator as a public property.
 */
package app.navigation.valvotra

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class AppAwareActivityNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator
) : ScreenNavigator(activityNavigator)

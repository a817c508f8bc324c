/*
 * Extends ScreenNavigator over the given ActivityNavigator and also exposes the AppNavigator it
 * was given.
 */
package app.di8

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

internal class AppNavigatorHost(activityNavigator: ActivityNavigator, val appNavigator: AppNavigator) : ScreenNavigator(activityNavigator)

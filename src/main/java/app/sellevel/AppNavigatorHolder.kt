/*
 * Holds one AppNavigator instance, exposed read-only through its appNavigator property.
 */
package app.sellevel

import app.navigation.AppNavigator

class AppNavigatorHolder(
    val appNavigator: AppNavigator,
)

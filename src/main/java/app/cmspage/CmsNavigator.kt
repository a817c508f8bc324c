/*
 * Navigator for the CMS page screen; it exposes the app-wide navigator next to screen navigation.
 */
package app.cmspage

import app.navigation.AppNavigator
import app.screens.ActivityNavigator
import app.screens.ScreenNavigator

class CmsNavigator(
    activityNavigator: ActivityNavigator,
    val appNavigator: AppNavigator
) : ScreenNavigator(activityNavigator)

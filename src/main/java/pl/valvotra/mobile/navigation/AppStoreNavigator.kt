/*
 * Contract for opening an app's store listing, resolved through Koin by ActivityNavigator.
 */
package pl.valvotra.mobile.navigation

import android.app.Activity

interface AppStoreNavigator {

    fun openStorePage(activity: Activity, appPackageName: String)
}

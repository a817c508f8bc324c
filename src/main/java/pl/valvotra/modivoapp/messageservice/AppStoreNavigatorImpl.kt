package pl.valvotra.modivoapp.messageservice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import pl.valvotra.mobile.navigation.AppStoreNavigator

/** Opens the app's page in the Play Store app, or on the Play Store web site where the store app is missing. */
class AppStoreNavigatorImpl : AppStoreNavigator {
    override fun openStorePage(activity: Activity, appPackageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}

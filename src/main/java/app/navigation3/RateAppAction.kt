/*
 * Sends the user to the app's store listing when asked to rate the app, and records the time of
 * the request in the background. rateApp starts RateAppDelayCoroutine on an IO coroutine without
 * waiting for it, then calls openStoreOrFallback. That method launches the intent from
 * createStoreIntent and retries with the web listing if launching it throws.
 */
package app.navigation3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import appinfo.MobileServiceInfoProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import app.data.PreferenceEmptyCheck
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import app.screens.AppStoreNavigator
import app.screens.ScreenNavigator

class RateAppAction(
   val mobileServiceInfoProvider: MobileServiceInfoProvider,
   val appStoreIntentFactory: AppStoreIntentFactory,
   val navigator: ScreenNavigator,
   val rateAppStateRepository: PreferenceEmptyCheck
) : AppStoreNavigator {

   @OptIn(DelicateCoroutinesApi::class)
   override fun rateApp() {
      // GlobalScope ties this write to no lifecycle, so it is not awaited and can finish after the
      // caller is gone.
      GlobalScope.launch(Dispatchers.IO) { RateAppDelayCoroutine(this@RateAppAction).run() }
      openStoreOrFallback()
   }

   override fun openStoreOrFallback() {
      try {
         navigator.launchIntent(createStoreIntent())
      } catch (e: ActivityNotFoundException) {
         navigator.launchIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp"))
         )
      }
   }

   // Opens the Play Store app only when Google Play services are available and the store app is enabled.
   fun createStoreIntent(): Intent {
      val googlePlayServicesAvailable = GoogleApiAvailabilityLight.getInstance()
         .isGooglePlayServicesAvailable(mobileServiceInfoProvider.appContextWrapper.context)
      if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {
         var playStoreEnabled = false
         try {
            val packageInfo = mobileServiceInfoProvider.appContextWrapper.context.packageManager
               .getPackageInfo("com.android.vending", 0)
            // A null package info or application info counts as disabled.
            playStoreEnabled = packageInfo?.applicationInfo?.enabled ?: false
         } catch (e: Exception) {
            Logger.logThrowable(4, "Package com.android.vending not found.", e)
         }
         if (playStoreEnabled) {
            return try {
               Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shopapp"))
            } catch (e: ActivityNotFoundException) {
               Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp"))
            }
         }
      }
      // Reached when Play services do not report SUCCESS or when the store app is not enabled.
      return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp"))
   }
}

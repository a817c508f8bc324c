/*
 * Builds the intent that opens the system application-details settings page for this app's own
 * package, as a new task so a non-activity context can start it.
 */
package app.navigation3

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import appcontext.AppContextWrapper
import app.screens.ApplicationDetailsIntentFactory

class AppSettingsIntentFactory(
   val appContextWrapper: AppContextWrapper
) : ApplicationDetailsIntentFactory {

   /**
    * The data is a package: URI built from the wrapped context's package name.
    */
   fun createAppSettingsIntent(): Intent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
         .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
         .setData(Uri.parse("package:${appContextWrapper.context.packageName}"))
}

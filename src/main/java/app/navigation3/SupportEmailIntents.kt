/*
 * Builds a mailto intent for contacting support. The address, subject and body labels are resolved
 * against the wrapped context, and the body can carry a device-info footer and the app instance
 * id.
 */
package app.navigation3

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.screens.SendEmailIntentFactory
import appcontext.AppContextWrapper
import appinfo.AppInfoProvider
import com.valvotra.thesign.resources.Label
import device.AppInstanceIdProvider
import device.DeviceInfoProvider
import kotlinx.coroutines.runBlocking
import pl.valvotra.modivoapp.R

class SupportEmailIntents(
    val appContextWrapper: AppContextWrapper,
    val deviceInfoProvider: DeviceInfoProvider,
    val appInfoProvider: AppInfoProvider,
    val appInstanceIdProvider: AppInstanceIdProvider,
) : SendEmailIntentFactory {
    /**
     * Runs on the calling thread; when includeDeviceInfo is true, runBlocking blocks that thread
     * until getAppInstanceId returns.
     */
    override fun createEmailIntent(
        email: Label,
        subject: Label,
        text: Label,
        includeDeviceInfo: Boolean,
    ): Intent {
        // ACTION_SENDTO with a bare mailto: URI targets apps that handle mailto, while the
        // recipient is passed in the extra.
        return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // EXTRA_EMAIL expects a String array, so the one resolved address is wrapped in a
            // one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email.resolve(appContextWrapper.context)))
            putExtra(Intent.EXTRA_SUBJECT, subject.resolve(appContextWrapper.context))
            // The footer template gets the manufacturer, model, SDK level and a fixed literal
            // string; a null manufacturer or model becomes an empty string.
            if (includeDeviceInfo) {
                // Body, then the device info footer, then the app instance id.
                putExtra(
                    Intent.EXTRA_TEXT,
                    text.resolve(appContextWrapper.context) + '\n' +
                        appContextWrapper.context.getString(
                            R.string.contact_email_device_info_footer_template,
                            Build.MANUFACTURER ?: "",
                            Build.MODEL ?: "",
                            Build.VERSION.SDK_INT.toString(),
                            "5.10.0.17-gms"
                        ) + '\n' +
                        "ID: " + runBlocking { appInstanceIdProvider.getAppInstanceId() }
                )
            } else {
                // Without device info the body is the resolved text alone, with no added newline.
                putExtra(Intent.EXTRA_TEXT, text.resolve(appContextWrapper.context))
            }
        }
    }
}

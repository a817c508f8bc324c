/*
 * Builds a share intent through the helper and, when the application is available, hands it to
 * shareActivity on the main dispatcher. Otherwise it answers the request with successfullyLaunched
 * false.
 */
package app.bridge

import app.messages.BridgeMessage
import app.sharing.ShareOptions
import klarna.bridge2.NativeMessageBridge
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareFile(
    helper: FileShareHelper,
    fileName: String,
    listener: ShareOptions,
    mimeType: String,
    tracker: BridgeMessage,
    shareData: NativeMessageBridge
) {
    // If createShareIntent returns null, the trailing elvis sends only the negative response,
    // without the error report used when the application is missing.
    helper.createShareIntent(fileName, listener, mimeType)?.let { intent ->
        val application = KlarnaMobileSDKCommon.application
        if (application != null) {
            // Switches to the main thread for the launch and suspends until shareActivity returns.
            withContext(Dispatchers.Main) {
                shareActivity(
                    application, intent, helper, tracker, shareData, fileName, listener, mimeType
                )
            }
        } else {
            helper.sendShareResponse(
                tracker, shareData, fileName, listener, mimeType, successfullyLaunched = false
            )
            helper.reportShareError(
                "Missing application while trying to share a file.",
                fileName,
                listener,
                mimeType
            )
        }
    } ?: helper.sendShareResponse(
        tracker, shareData, fileName, listener, mimeType, successfullyLaunched = false
    )
}

/*
 * Launches a share chooser from the application context and answers the share request exactly once
 * through helper.sendShareResponse, with successfullyLaunched telling whether the chooser started.
 * When no activity can handle the intent, it also reports a share error.
 */
package app.bridge

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import app.errorevents.SdkErrorEvent
import app.launch.ActivityLauncher
import app.messages.BridgeMessage
import app.sharing.ShareOptions
import klarna.bridge2.NativeMessageBridge
import quadalor.SdkLogger

internal fun shareActivity(
    application: Application,
    intent: Intent,
    helper: FileShareHelper,
    tracker: BridgeMessage,
    shareData: NativeMessageBridge,
    fileName: String,
    listener: ShareOptions,
    mimeType: String
) {
    // Checks first that some activity can handle the intent; if none can, no launch is attempted.
    if (intent.resolveActivity(application.packageManager) != null) {
        val shareIntent = Intent.createChooser(intent, null)
        // Needed because the chooser is started from an Application rather than an Activity
        // context.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val eventListener = helper.eventListener
        // Evaluates to whether the launch succeeded. ActivityNotFoundException is also reported as
        // an error event when an event listener exists, while any other throwable is only logged.
        val successfullyLaunched = try {
            application.startActivity(shareIntent)
            true
        } catch (error: ActivityNotFoundException) {
            val message =
                "ActivityNotFoundException was thrown when trying to open external activity. error: ${error.message}"
            SdkLogger.logError("$message\nintent: $shareIntent", from = ActivityLauncher)
            eventListener?.report(SdkErrorEvent.create("externalActivityNotFound", message))
            false
        } catch (error: Throwable) {
            SdkLogger.logError(
                "Failed to start an activity in safe mode. error: ${error.message}\nintent: $shareIntent",
                from = ActivityLauncher
            )
            false
        }
        helper.sendShareResponse(
            tracker, shareData, fileName, listener, mimeType, successfullyLaunched
        )
    } else {
        helper.sendShareResponse(
            tracker, shareData, fileName, listener, mimeType, successfullyLaunched = false
        )
        helper.reportShareError(
            "Couldn't find any activities on the device to handle the file we were trying to share.",
            fileName,
            listener,
            mimeType
        )
    }
}

/*
 * Turns a web view "shareFile" request into an Android share sheet. handleMessage passes the
 * request to shareFile, which parses the "dataUri" parameter and records an analytics event. It
 * then launches a coroutine that writes the decoded content to a file in a cache subdirectory,
 * wraps that file in a FileProvider content URI inside an ACTION_SEND intent, and switches to the
 * main thread to open a chooser. Every outcome ends in sendShareResponse, which replies with
 * "shareFileResponse" and a "success" flag. Failures are logged and sent as "shareFileError"
 * analytics through reportShareError. The SdkComponent getters all forward to parentComponent.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.ShareFilePayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.assets.writer.FileWriter
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.DataUri
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.IntentUtils
import com.selviren.mobile.sdk.core.util.substringAfterPrefix
import debug.DebugManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

internal class ShareDelegate : NativeFunctionsDelegate, SdkComponent, CoroutineScope {

    /**
     * The parent is stored through this delegate, and every manager getter below reads
     * parentComponent, so each returns null while no parent is set.
     */
    private val parentComponentRef = WeakReferenceDelegate<SdkComponent>()
    override var parentComponent: SdkComponent? by parentComponentRef

    override val analyticsManager: AnalyticsManager?
        get() = parentComponent?.analyticsManager

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = parentComponent?.apiFeaturesManager

    override val assetsController: AssetsController?
        get() = parentComponent?.assetsController

    override val configManager: ConfigManager?
        get() = parentComponent?.configManager

    override val debugManager: DebugManager?
        get() = parentComponent?.debugManager

    override val experimentsManager: ExperimentsManager?
        get() = parentComponent?.experimentsManager

    override val klarnaComponent: KlarnaComponent?
        get() = parentComponent?.klarnaComponent

    override val networkManager: NetworkManager?
        get() = parentComponent?.networkManager

    override val optionsController: OptionsController?
        get() = parentComponent?.optionsController

    override val permissionsController: PermissionsController?
        get() = parentComponent?.permissionsController

    override val sandboxBrowserController: SandboxBrowserController?
        get() = parentComponent?.sandboxBrowserController

    /**
     * Every read builds a new context of the IO dispatcher plus a fresh Job, so the launch in
     * shareFile starts file work off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Only the exact action "shareFile" is accepted; handleMessage checks the action again before
     * doing any work.
     */
    override fun canHandle(message: WebViewMessage): Boolean = message.action == "shareFile"

    /**
     * Returns a content URI for the written file, or null. Every null path first calls
     * reportShareError, so callers only have to send the failed response. The empty-content check
     * runs before any thread switch or file is created.
     */
    @Suppress("ReturnCount")
    @VisibleForTesting
    internal suspend fun getFileUri(
        fileName: String?,
        dataUri: DataUri,
        dataUriRawValue: String?
    ): Uri? {
        if (dataUri.dataContent.isEmpty()) {
            reportShareError(
                "Didn't create the file URI. The data content is empty.",
                fileName = fileName,
                dataUri,
                dataUriRawValue
            )
            return null
        }

        // Creating, writing and checking the file all run on the IO dispatcher, even when the
        // caller is already on another thread.
        return withContext(Dispatchers.IO) {
            // The context is needed both for the cache directory and for the FileProvider
            // authority, so without it nothing can be written.
            val context = KlarnaMobileSDKCommon.applicationContext ?: run {
                reportShareError(
                    "Missing application to get the file URI to share.",
                    fileName = fileName,
                    dataUri,
                    dataUriRawValue
                )
                return@withContext null
            }

            // The catch below turns several errors into a reported null: the
            // IllegalArgumentException from createShareFile's path check, a Base64 decoding error
            // on malformed input, and I/O failures from the write.
            try {
                val file = createShareFile(context, fileName, dataUri)
                // Base64 content is decoded with NO_WRAP. Other content is stored as the UTF-8
                // bytes of the raw text, so "a%20b" is written literally and not URL-decoded.
                FileWriter.write(
                    file,
                    if (dataUri.isBase64) Base64.decode(
                        dataUri.dataContent,
                        Base64.NO_WRAP
                    ) else dataUri.dataContent.toByteArray()
                )
                // The file's existence is checked before its readability, and that order decides
                // which error message is reported when both checks would fail.
                when {
                    !file.exists() -> {
                        reportShareError(
                            "Failed to get the file URI. The file doesn't exist in the path.",
                            fileName = fileName,
                            dataUri,
                            dataUriRawValue
                        )
                        null
                    }

                    !file.canRead() -> {
                        reportShareError(
                            "Failed to read the file URI. The file is not readable in the path.",
                            fileName = fileName,
                            dataUri,
                            dataUriRawValue
                        )
                        null
                    }

                    else -> {
                        // The authority is the package name plus the suffix, for example
                        // "com.example.app.klarna.fileprovider.share". If no matching FileProvider
                        // is configured, getUriForFile throws, and the catch reports it.
                        val fileUri = FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + SHARE_FILE_AUTHORITY_SUFFIX,
                            file
                        )
                        fileUri
                    }
                }
            } catch (ex: Throwable) {
                reportShareError(
                    "Failed to get the file URI. Error: ${ex.message}",
                    fileName = fileName,
                    dataUri,
                    dataUriRawValue
                )
                null
            }
        }
    }

    /**
     * Logs the message and sends a "shareFileError" analytics event with the same payload fields
     * as the success event. It does not reply to the web view; the caller must still call
     * sendShareResponse.
     */
    internal fun reportShareError(
        errorMessageExt: String,
        fileName: String?,
        dataUri: DataUri?,
        dataUriRawValue: String?
    ) {
        logError(
            message = errorMessageExt,
            obj = this@ShareDelegate
        )

        val builder = AnalyticsEvent
            .errorBuilder(
                "shareFileError",
                errorMessageExt
            )
        builder.setPayload(
            ShareFilePayload(
                fileName = fileName,
                dataUri = dataUri,
                dataUriRawValue = dataUriRawValue
            )
        )
        sendAnalyticsEvent(builder)
    }

    /**
     * Routes the reply back to the requester. The controller's targetName becomes the sender, the
     * original sender becomes the target, and the original messageId is reused so the web side can
     * match the reply to its request. "success" is sent as the string "true" or "false". Only
     * success sends an analytics event here; failure analytics are left to the callers.
     */
    internal fun sendShareResponse(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController,
        fileName: String?,
        dataUri: DataUri?,
        dataUriRawValue: String?,
        isSuccess: Boolean
    ) {
        val responseSender = nativeFunctionsController.targetName
        val responseReceiver = message.sender
        val callbackId = message.messageId
        nativeFunctionsController.sendMessage(
            WebViewMessage(
                action = "shareFileResponse",
                sender = responseSender,
                target = responseReceiver,
                messageId = callbackId,
                params = mapOf(
                    "success" to isSuccess.toString()
                )
            )
        )
        if (isSuccess) {
            val builder = createAnalyticsEvent(Analytics.Event.SHARE_FILE_SUCCESS)
            builder.setPayload(
                ShareFilePayload(
                    fileName = fileName,
                    dataUri = dataUri,
                    dataUriRawValue = dataUriRawValue
                )
            )
            sendAnalyticsEvent(builder)
        }
    }

    override fun handleMessage(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        if (message.action == "shareFile") {
            shareFile(message, nativeFunctionsController)
        }
    }

    /**
     * Returns null when getFileUri fails. The URI is set both as EXTRA_STREAM and as ClipData so
     * that FLAG_GRANT_READ_URI_PERMISSION applies to the app the user picks; fileName may be null
     * as the clip label.
     */
    internal suspend fun createShareFileIntent(
        fileName: String?,
        dataUri: DataUri,
        dataUriRawValue: String?
    ): Intent? {
        val fileUri = getFileUri(fileName, dataUri, dataUriRawValue) ?: return null

        return Intent().apply {
            action = Intent.ACTION_SEND
            type = dataUri.mimeType
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            clipData = ClipData.newRawUri(fileName, fileUri)
        }
    }

    /**
     * Runs on the caller's thread until launch. Parsing and the first analytics event happen
     * synchronously, and everything after that runs in a coroutine.
     */
    private fun shareFile(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController
    ) {
        val fileName: String? = message.params["fileName"]
        val dataUriRawValue: String? = message.params["dataUri"]
        val dataUri: DataUri? = dataUriRawValue?.let { uri ->
            val dataUriParts = uri.split(",")
            if (dataUriParts.size == 2 && dataUriParts[0].startsWith("data:")) {
                var mimeType = dataUriParts[0].substringAfterPrefix("data:")
                val dataContent = dataUriParts[1]

                val isBase64 = mimeType.endsWith(";base64")
                if (isBase64) {
                    mimeType = mimeType.split(";")[0]
                }
                mimeType = mimeType.ifBlank { "*/*" }
                DataUri(
                    mimeType = mimeType,
                    dataContent = dataContent,
                    isBase64 = isBase64
                )
            } else {
                null
            }
        }
        // The request event is sent before validation, so even requests that fail to parse are
        // recorded.
        val builder = createAnalyticsEvent(Analytics.Event.SHARE_FILE)
        builder.setPayload(
            ShareFilePayload(
                fileName = fileName,
                dataUri = dataUri,
                dataUriRawValue = dataUriRawValue
            )
        )
        sendAnalyticsEvent(builder)

        // For unparseable input, the error is reported before the failed response is sent, and no
        // coroutine is started.
        if (dataUri == null) {
            reportShareError(
                "Failed to parse the Data URI.",
                fileName = fileName,
                dataUri = null,
                dataUriRawValue
            )

            sendShareResponse(
                message,
                nativeFunctionsController,
                fileName,
                dataUri = null,
                dataUriRawValue,
                isSuccess = false
            )
            return
        }

        // Runs on the IO context from coroutineContext. createShareFileIntent has already reported
        // its own failures, so a null intent only needs the failed response.
        launch {
            val intent = createShareFileIntent(fileName, dataUri, dataUriRawValue)
            if (intent == null) {
                sendShareResponse(
                    message,
                    nativeFunctionsController,
                    fileName,
                    dataUri,
                    dataUriRawValue,
                    isSuccess = false
                )
                return@launch
            }

            // The application context is read again here because startActivity needs it. In this
            // branch the response is sent before the error is reported.
            val application: Application = KlarnaMobileSDKCommon.applicationContext ?: run {
                sendShareResponse(
                    message,
                    nativeFunctionsController,
                    fileName,
                    dataUri,
                    dataUriRawValue,
                    isSuccess = false
                )
                reportShareError(
                    "Missing application while trying to share a file.",
                    fileName = fileName,
                    dataUri = dataUri,
                    dataUriRawValue
                )
                return@launch
            }

            // Resolving and starting the chooser happens on the main thread.
            withContext(Dispatchers.Main) {
                // The handler check uses the inner ACTION_SEND intent, not the chooser, so it
                // reflects whether any app accepts this MIME type and stream.
                if (IntentUtils.canHandleIntent(application, intent)) {
                    val chooserIntent = Intent.createChooser(intent, null)
                    // The chooser is started from the application context rather than an activity,
                    // which requires FLAG_ACTIVITY_NEW_TASK.
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The value returned by this call becomes the success flag. A false result
                    // sends a failed response but no error report from this method.
                    val intentSuccessfullyOpened = IntentUtils.openExternalActivityWithIntentSafely(
                        this@ShareDelegate,
                        application,
                        chooserIntent
                    )

                    sendShareResponse(
                        message,
                        nativeFunctionsController,
                        fileName,
                        dataUri,
                        dataUriRawValue,
                        isSuccess = intentSuccessfullyOpened
                    )
                    return@withContext
                }

                // Reached only when no activity can handle the intent; the response is sent first,
                // then the error is reported.
                sendShareResponse(
                    message,
                    nativeFunctionsController,
                    fileName,
                    dataUri,
                    dataUriRawValue,
                    isSuccess = false
                )
                reportShareError(
                    "Couldn't find any activities on the device to handle the file we were trying to share.",
                    fileName = fileName,
                    dataUri = dataUri,
                    dataUriRawValue
                )
            }
        }
    }

    /**
     * Builds the target File without writing to it. The result of mkdirs is ignored, so an
     * existing directory is fine. A null or blank name becomes "file_" plus a random UUID, which
     * gives each unnamed share its own file.
     */
    private fun createShareFile(context: Context, name: String?, dataUri: DataUri): File {
        val dir = File("${context.cacheDir}/$SHARE_FILE_DIR_NAME")
        dir.mkdirs()

        val originalFileName = name?.takeIf { it.isNotBlank() } ?: "file_${java.util.UUID.randomUUID()}"
        val extension = originalFileName.substringBeforeLast("").takeIf {
            it.isNotEmpty() && it != originalFileName
        }

        // Without an extension in the name, derive one from the MIME type
        val fileName = if (extension == null) {
            val mimeType = dataUri.mimeType
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (!fileExtension.isNullOrBlank()) {
                "$originalFileName.$fileExtension"
            } else {
                originalFileName
            }
        } else {
            originalFileName
        }
        val file = File(dir.path, fileName)
        val dirCanonicalPath = dir.canonicalPath
        // Comparing canonical paths catches names that climb out of the directory. For example,
        // "../x" resolves to cacheDir/x, which does not start with the share directory path plus a
        // separator, so this throws. The check appends the separator so that a sibling directory
        // whose name begins with the same text does not pass.
        if (!file.canonicalPath.startsWith(dirCanonicalPath + File.separator)) {
            throw IllegalArgumentException("The file name resolves outside of the share directory.")
        }
        return file
    }

    /**
     * SHARE_FILE_DIR_NAME is the subdirectory under cacheDir that holds written files.
     * SHARE_FILE_AUTHORITY_SUFFIX is appended to the package name to form the FileProvider
     * authority in getFileUri.
     */
    companion object {
        private const val SHARE_FILE_DIR_NAME = "klarna_mobile_sdk_shared_files"
        private const val SHARE_FILE_AUTHORITY_SUFFIX = ".klarna.fileprovider.share"
    }
}

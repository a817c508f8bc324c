/*
 * Builds a ClientInfo snapshot of the running app, its web view, the device and the SDK settings,
 * and exposes the serializer for that type. App fields come from DeviceInfo, the web view version
 * from WebViewInfo using the possibly null context, and the SDK section from the caller's
 * arguments.
 */
package app.klarna.details

import android.content.Context
import android.os.Build
import com.selviren.mobile.sdk.api.KlarnaProduct
import kotlinx.serialization.KSerializer
import sdkconfig.SdkLocale
import tracking.DeviceInfo
import webview.WebViewInfo

object ClientInfoFactory {
    fun createClientInfo(
        context: Context?,
        includeLifecycleEvents: Boolean,
        sdkWebViewType: CartUiEvent,
        klarnaProducts: Set<KlarnaProduct>?,
        locale: SdkLocale?
    ): ClientInfo {
        return ClientInfo(
            app = AppDetails(
                name = DeviceInfo.appName(),
                version = DeviceInfo.appVersion(),
                packageName = DeviceInfo.packageName(),
            ),
            browser = BrowserDetails(
                version = WebViewInfo.getVersion(context),
                type = run {
                    // The browser type is always the literal "web_view".
                    BrowserType.Companion
                    "web_view"
                },
            ),
            device = DeviceDetails(
                type = if (DeviceInfo.isEmulator()) {
                    // The device type is "emulator" or "physical", chosen by
                    // DeviceInfo.isEmulator().
                    SetPaymentMethodContinuation.Companion
                    "emulator"
                } else {
                    SetPaymentMethodContinuation.Companion
                    "physical"
                },
                model = Build.MODEL ?: "not-available",
            ),
            sdk = SdkDetails(
                externalLogging = includeLifecycleEvents,
                embeddingMode = sdkWebViewType.value,
                klarnaProducts = (klarnaProducts ?: emptySet()).map { it.toString() },
                locale = locale
            ),
        )
    }

    fun serializer(): KSerializer<ClientInfo> {
        return ClientInfoSerializer
    }
}

/*
 * Holds one component's configuration and reports changes to it as log entries. Setters store the
 * new value unconditionally and emit an event only when a listener is given. products is derived
 * once from the integration at construction. logSdkUnavailable builds a single message for both
 * the logger and an error event, and the event's name depends on whether overrides disabled the
 * SDK.
 */
package app.integration

import app.classinfo.ClassNames
import app.errorevents.SdkErrorEvent
import app.eventbuilder.toLogEntry
import app.eventnames.LoadingOnlyButtonStyle
import app.payload.callback.MerchantCallbackPayload
import app.payload.component.ComponentReturnUrlSetPayload
import app.analytics3.ComponentThemeSetPayload
import app.reporting.CreateOrderContinuation
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.options.KlarnaProductOptions
import quadalor.SdkLogger

internal class ComponentSettings(
    internal val integration: GetKlarnaAdditionalDataContinuation,
    internal val integrationIdentifiers: UpdateUserAddressContinuation
) {
    internal var region: KlarnaRegion? = null
    internal var environment: KlarnaEnvironment? = null
    internal var returnUrl: String? = null
    internal val productOptions = KlarnaProductOptions()
    /**
     * Fixed at construction from the integration passed in.
     */
    internal val products: Set<KlarnaProduct> = KlarnaProduct.fromIntegration(integration)
    internal var theme = KlarnaTheme.AUTOMATIC
    internal var resourceEndpoint = KlarnaResourceEndpoint.default

    internal fun logSdkUnavailable(
        merchantError: KlarnaMobileSDKError,
        disabledByOverrides: Boolean,
        action: String?,
        errorMessage: String?,
        listener: CreateOrderContinuation?
    ) {
        val unavailableMessage = if (disabledByOverrides) {
            "Klarna SDK is disabled by config overrides"
        } else {
            "Klarna SDK is not available"
        }

        // Example: action "pay" and errorMessage "timeout" give the base text followed by " for
        // action: pay. Error: timeout"; with both null, only a period is appended.
        val actionSuffix = action?.let { " for action: $it" } ?: ""
        val errorSuffix = errorMessage?.let { " Error: $it" } ?: ""
        val message = "$unavailableMessage$actionSuffix.$errorSuffix"

        SdkLogger.logError(message, from = this)

        val logEvent = when {
            disabledByOverrides -> SdkErrorEvent.create("sdkDisabled", message)

            else -> SdkErrorEvent.create("sdkNotAvailable", message)
        }
        logEvent.addParam(
            "loggedFrom" to ComponentSettings::class.java.name
        )

        // A blank action stays out of the event params, though it still shows in the message, e.g.
        // an empty action gives " for action: .".
        if (action != null && !action.isBlank()) {
            logEvent.addParam("action" to action)
        }

        // Without a listener the problem is only logged.
        listener?.report(logEvent)
    }

    internal fun reportCallbackRemoved(
        klarnaComponent: KlarnaComponent,
        listener: CreateOrderContinuation?
    ) {
        if (listener != null) {
            val logEvent = LoadingOnlyButtonStyle.MERCHANT_CALLBACK_REMOVED
                .toLogEntry()
            // The payload names the handler interface with a count of 1; a null listener means
            // nothing is built or reported.
            logEvent.addPayload(
                MerchantCallbackPayload(
                    "KlarnaEventHandler",
                    ClassNames.nameOf(KlarnaEventHandler::class.java),
                    1
                )
            )
            listener.report(logEvent)
        }
    }

    internal fun setReturnUrl(returnUrl: String?, listener: CreateOrderContinuation?) {
        // Stored before any reporting, so a null listener still updates the value, and a null URL
        // is stored and, with a listener, reported as is.
        this.returnUrl = returnUrl
        listener?.let {
            val logEvent = LoadingOnlyButtonStyle.COMPONENT_RETURN_URL_SET
                .toLogEntry()
            logEvent.addPayload(ComponentReturnUrlSetPayload(returnUrl = returnUrl))
            listener.report(logEvent)
        }
    }

    internal fun setTheme(theme: KlarnaTheme, listener: CreateOrderContinuation?) {
        // Same order as setReturnUrl: the theme changes whether or not an event is reported.
        this.theme = theme
        listener?.let {
            val logEvent = LoadingOnlyButtonStyle.COMPONENT_THEME_SET
                .toLogEntry()
            logEvent.addPayload(payload = ComponentThemeSetPayload(theme = theme))
            listener.report(logEvent)
        }
    }
}

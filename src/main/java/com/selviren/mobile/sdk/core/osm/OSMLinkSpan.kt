/*
 * A clickable text span that opens its URL in an in-app browser session when tapped, and reports
 * the outcome as an analytics event. It needs three things in turn: the URL, the renderer's
 * controller and the controller's host activity. If any of them is missing, its own fallback
 * branch records a failure, so a tap never ends silently. The span also applies its typeface to
 * the linked text.
 */
package com.selviren.mobile.sdk.core.osm

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.CookieManager
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.osm.OSMPayload
import com.selviren.mobile.sdk.core.di.createAnalyticsEventBuilder
import com.selviren.mobile.sdk.core.di.trackAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logMessage
import com.selviren.mobile.sdk.core.ui.dialog.internalbrowser.InternalBrowserUtil

/**
 * The renderer is used to find the controller, and also for logging and tracking when the
 * controller is gone; the typeface may be null.
 */
internal class OSMLinkSpan(
    private val renderer: OSMRenderer,
    private val url: String?,
    private val typeface: Typeface?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        url?.let { url ->
            renderer.osmController?.let { controller ->
                controller.hostActivity?.let { activity ->
                    kotlin.runCatching {
                        // The returned CookieManager is never used: if getting it throws, the link
                        // is not opened and the outer onFailure reports the WebView as
                        // unavailable.
                        CookieManager.getInstance()
                    }.onSuccess {
                        kotlin.runCatching {
                            // Starting the session and tracking success share one runCatching, so
                            // the success event is sent only when startSession returns without
                            // throwing.
                            InternalBrowserUtil.startSession(activity, controller, url, null, true)
                            val builder = createAnalyticsEventBuilder(Analytics.Event.OSM_OPEN_URL_SUCCESS)
                                .payload(OSMPayload.create(controller.clientParams, url))
                            controller.trackAnalyticsEvent(builder)
                        }.onFailure {
                            // The exception's own message is embedded, so the event text depends
                            // on what startSession threw.
                            val message = "OSM tried to open a url but failed. Error: ${it.message}"
                            controller.trackAnalyticsEvent(AnalyticsEvent.create("osmFailedToOpenUrl", message))
                        }
                    }.onFailure {
                        val message = "OSM tried to open a url but failed. Error: WebView not available on the device."
                        controller.logMessage(message)
                        controller.trackAnalyticsEvent(AnalyticsEvent.create("webViewNotAvailable", message))
                    }
                } ?: run {
                    val message = "OSM tried to open a url but the host activity was null."
                    controller.trackAnalyticsEvent(AnalyticsEvent.create("osmFailedToOpenUrl", message))
                }
            } ?: run {
                // With no controller to report through, both the log and the failure event go
                // through the renderer instead.
                renderer.logMessage("OSMController can not be null")
                val message = "OSM tried to open a url but the OSMController was null."
                renderer.trackAnalyticsEvent(AnalyticsEvent.create("osmFailedToOpenUrl", message))
            }
        } ?: run {
            renderer.logMessage("placement parameters can not be null")

            val message = "OSM tried to open a url which was null."
            renderer.trackAnalyticsEvent(AnalyticsEvent.create("osmFailedToOpenUrl", message))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super, so it replaces any typeface the base span set; a null value clears the
        // paint back to the default typeface.
        ds.typeface = typeface
    }
}

/*
 * Tracks where the current app session was opened from, so events can carry an open_source value
 * and optional details. Incoming URIs are classified into a SharedEventType and stored with a
 * timestamp, then read back through sharedEventParams. A read made more than 30 minutes after the
 * last update or reset clears the source and restarts that window.
 */
package pl.valvotra.domain.event

import android.webkit.URLUtil
import org.koin.core.context.GlobalContext
import pl.valvotra.domain.usecase.deeplink.getQueryFromUrl
import pl.valvotra.domain.usecase.deeplink.isAppDeepLink
import java.util.concurrent.TimeUnit

class SharedEventParamsManager {

    val sharedEventParams: SharedEventParamsModel
        get() {
            // Example: updated at time t and read at t plus 31 minutes gives 1,860,000 > 1,800,000
            // ms, so the model comes back with an empty value and null details. Because
            // lastUpdatedAt starts at 0, the first read always resets.
            if (System.currentTimeMillis() - lastUpdatedAt > sessionTimeoutMillis) {
                resetSource()
            }
            return SharedEventParamsModel(
                openSourceEventKey,
                sourceValue,
                openSourceDetailsEventKey,
                sourceDetailsValue
            )
        }

    companion object {
        const val openSourceEventKey = "open_source"
        const val openSourceDetailsEventKey = "open_source_details"

        val instance: SharedEventParamsManager
            get() = GlobalContext.get().get()

        /**
         * The order of checks matters. A push_marketing utm tag wins even inside a valid URL.
         * Anything URLUtil accepts counts as an app link before the deep-link check. Anything left
         * unmatched is treated as a push.
         */
        fun handleIncomingUri(uri: String) {
            if (uri.contains("utm_source=push_marketing")) {
                instance.updateSource(SharedEventType.Push(uri))
            } else if (URLUtil.isValidUrl(uri)) {
                instance.updateSource(SharedEventType.AppLink(uri))
            } else if (isAppDeepLink(uri)) {
                instance.updateSource(SharedEventType.DeepLink(uri))
            } else {
                instance.updateSource(SharedEventType.Push(uri))
            }
        }
    }

    private var sourceValue = ""

    private var sourceDetailsValue: String? = null

    private var lastUpdatedAt = 0L

    private val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(30)

    fun resetSource() {
        lastUpdatedAt = System.currentTimeMillis()
        sourceValue = ""
        sourceDetailsValue = null
    }

    /**
     * For link types only the query of the URI is kept as details. A push keeps the whole URI. The
     * other types clear the details. Every update restarts the 30-minute window.
     */
    fun updateSource(sharedEventType: SharedEventType) {
        when (sharedEventType) {
            is SharedEventType.AppLink -> {
                sourceValue = sharedEventType.openSourceValue
                sourceDetailsValue = getQueryFromUrl(sharedEventType.uri)
            }
            SharedEventType.AppsFlyerOneLink -> {
                sourceValue = sharedEventType.openSourceValue
                sourceDetailsValue = null
            }
            SharedEventType.AppsInit -> {
                sourceValue = sharedEventType.openSourceValue
                sourceDetailsValue = null
            }
            is SharedEventType.DeepLink -> {
                sourceValue = sharedEventType.openSourceValue
                sourceDetailsValue = getQueryFromUrl(sharedEventType.uri)
            }
            is SharedEventType.Push -> {
                sourceValue = sharedEventType.openSourceValue
                sourceDetailsValue = sharedEventType.uri
            }
        }

        this.lastUpdatedAt = System.currentTimeMillis()
    }
}

/*
 * Builds OpenTrackingEvent values for app opens from a raw link, launcher data and, optionally, an
 * AppsFlyer DeepLink. createEventFromDeepLink picks the link and flattens the deep link's
 * click-event JSON into a string map. It then drops entries that only repeat parts of the link and
 * hands the result to createEvent. createEvent records who parsed the parameters: "appsflyer" when
 * a map arrives, otherwise "app", with the link's own query parameters. Every created event is
 * also written to the debug log.
 */
package pl.valvotra.domain.analytics

import android.net.Uri
import androidx.core.net.toUri
import com.appsflyer.deeplink.DeepLink
import org.json.JSONObject
import pl.valvotra.domain.analytics.data.OpenTrackingEvent
import timber.log.Timber

object OpenTrackingEventUtil {

    fun removeMatchingParams(deeplinkParams: Map<String, String>, link: String?): Map<String, String> {
        val keysToRemove = mutableListOf<String>()

        if (link == deeplinkParams["link"]) {
            keysToRemove.add("link")
        }
        // runCatching turns any exception from parsing into a null Uri. The comparisons below then
        // match only keys that are absent from the map.
        val linkUri = runCatching { link?.toUri() }.getOrNull()

        if (linkUri?.scheme == deeplinkParams["scheme"]) {
            keysToRemove.add("scheme")
        }
        if (linkUri?.host == deeplinkParams["host"]) {
            keysToRemove.add("host")
        }
        if (linkUri?.path == deeplinkParams["path"]) {
            keysToRemove.add("path")
        }

        return deeplinkParams.filterKeys { it !in keysToRemove }
    }

    /**
     * [link] : Pełna uri mobilnego deeplinka
     *
     * [launcherAppId] : Id aplikacji launchera
     *
     * [launcherReferrer] : Referrer launchera
     *
     * [deeplink] : Obiekt appsflyer deeplinka
     *
     * */
    fun createEventFromDeepLink(
        link: String?,
        launcherAppId: String?,
        launcherReferrer: String?,
        deeplink: DeepLink?,
    ): OpenTrackingEvent {
        // An explicit link wins. Otherwise the "link" value carried by the AppsFlyer deep link is
        // used.
        val correctedLink = if (link != null) link
        else deeplink?.getStringValue("link")
        val correctLinkParams = deeplink?.clickEvent?.let { clickEvent ->
            jsonToMap(clickEvent)?.let { linkParams ->
                val filtered = removeMatchingParams(linkParams, correctedLink)
                // An empty map after filtering becomes null. createEvent then parses the link's
                // query itself instead of naming AppsFlyer as the parser.
                if (filtered.isNotEmpty()) filtered else null
            }
        }
        return createEvent(
            link = correctedLink,
            launcherAppId = launcherAppId,
            launcherReferrer = launcherReferrer,
            deeplinkParameters = correctLinkParams
        )
    }

    /**
     * Keeps only query parameters whose name and value are both non-blank. For a repeated name,
     * getQueryParameter returns the first value.
     */
    private val Uri.queryParametersMap
        get() = queryParameterNames.map { queryParameterName ->
            queryParameterName to getQueryParameter(queryParameterName)
        }.mapNotNull { (key, value) ->
            if (key.isNullOrBlank() || value.isNullOrBlank()) null
            else key to value
        }.toMap()

    /**
     * [link] : Pełna uri mobilnego deeplinka
     *
     * [launcherAppId] : Id aplikacji launchera
     *
     * [launcherReferrer] : Referrer launchera
     *
     * [deeplinkParameters] : Niepusta mapa, jeśli event wymagał zparsowania deeplinka przez AppsFlyer
     *
     * */
    fun createEvent(
        link: String?,
        launcherAppId: String?,
        launcherReferrer: String?,
        deeplinkParameters: Map<String, String>?
    ): OpenTrackingEvent {
        // With no map and no link, both the parser name and the parameters are null. A link whose
        // query cannot be read gives "app" with null parameters.
        return OpenTrackingEvent(
            link = link,
            launcherAppId = launcherAppId,
            launcherReferrer = launcherReferrer,
            linkParametersParsedBy = deeplinkParameters?.let { "appsflyer" } ?: link?.let { "app" },
            linkParameters = deeplinkParameters ?: link?.let { uriString ->
                runCatching { uriString.toUri().queryParametersMap }.getOrNull()
            }
        ).also {
            logEventCreated(it)
        }
    }

    /**
     * Flattens nested objects into a single level, so a later key overwrites an earlier one with
     * the same name. Arrays, JSON null and other value types are dropped. Example:
     * {"a":1,"b":{"c":"x"}} gives a=1 and c=x.
     */
    private fun jsonToMap(json: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        json.keys().forEach { key ->
            val value = json.get(key)
            map += when {
                value is String -> mapOf(key to value)
                value is Int || value is Long || value is Double || value is Boolean -> mapOf(key to value.toString())
                value is JSONObject -> jsonToMap(value)
                else -> emptyMap()
            }
        }
        return map
    }

    private fun logEventCreated(event: OpenTrackingEvent) {
        // Null fields drop out before joining, so the log line lists only what the event carries.
        val paramsToReport = listOf(
            event.launcherAppId?.let { "launcher_app_id: $it" },
            event.launcherReferrer?.let { "launcher_referrer: $it" },
            event.link?.let { "link: $it" },
            event.linkParametersParsedBy?.let { "link: $it" },
        )
        val paramsSummary = paramsToReport.filterNotNull().joinToString(", ")
        Timber.d("[OpenTracking] create event with: $paramsSummary")
    }
}

/*
 * Turns a deep link string into a DeepLinkEventModel and reports it as one "link_open" event to
 * three analytics sinks. trackDeepLinkOpen is the entry point. It calls buildModel once and passes
 * the same model to logIxleraEvent, logFirebaseEvent and logAppsFlyerEvent, in that order. Each of
 * the three builders copies only non-blank fields, using runIfNotBlank, into its own container
 * under the same key names. The object keeps no state, so calls do not affect each other. Any
 * throw inside trackDeepLinkOpen is caught and reported to Crashlytics and Sentry instead of
 * reaching the caller.
 */
package pl.valvotra.mobile.transaction.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import pl.valvotra.domain.event.EventLoggingUtil
import pl.valvotra.domain.exceptions.categorized.content.DeepLinkException
import pl.valvotra.domain.usecase.deeplink.isAppDeepLink
import pl.valvotra.mobile.transaction.FirebaseAnalyticsManager
import pl.valvotra.mobile.ui.deeplink.DeepLinkPaths

object DeepLinkEventManager {

    /**
     * Parses the url once and reads its path segments and eight query parameters into the model,
     * keeping the raw url as given. getQueryParameter returns null for a missing parameter and an
     * empty string for one given with no value. For a query of utm_source=mail&gclid=, utmSource
     * is "mail" and gclid is "", and the builders later drop the "".
     */
    fun buildModel(url: String): DeepLinkEventModel {
        // Uri.parse does no validation. On Android, getQueryParameter throws
        // UnsupportedOperationException for an opaque (non-hierarchical) uri, and
        // trackDeepLinkOpen's runCatching catches that failure.
        val uri = Uri.parse(url)
        return DeepLinkEventModel(
            corePath = DeepLinkPaths.resolvePath(uri.pathSegments),
            url = url,
            utmSource = uri.getQueryParameter("utm_source"),
            utmCampaign = uri.getQueryParameter("utm_campaign"),
            utmMedium = uri.getQueryParameter("utm_medium"),
            utmTerm = uri.getQueryParameter("utm_term"),
            utmContent = uri.getQueryParameter("utm_content"),
            gclid = uri.getQueryParameter("gclid"),
            fbclid = uri.getQueryParameter("fbclid"),
            gclsrc = uri.getQueryParameter("gclsrc"),
        )
    }

    /**
     * Skips null, empty and whitespace-only values, so a parameter such as utm_term=%20 is never
     * sent. The lambda reads the model property again rather than the checked value, which works
     * only because the model is passed in unchanged.
     */
    private fun runIfNotBlank(value: String?, procedure: () -> Unit) {
        if (!value.isNullOrBlank()) {
            procedure()
        }
    }

    /**
     * Builds a map with at most ten entries: core_path, one of the two deeplink keys, and the
     * eight tracking parameters. The map is typed with nullable values because the model fields
     * are nullable.
     */
    private fun logAppsFlyerEvent(context: Context, deepLinkEventModel: DeepLinkEventModel) {
        val map = mutableMapOf<String, Any?>()
        // The corePath check runs before the value is written, so the map never holds a blank
        // path. The same key names and the same skip rules are repeated in the Firebase and
        // Ixlera builders, so a change here must be made in all three.
        runIfNotBlank(deepLinkEventModel.corePath) {
            map["core_path"] = deepLinkEventModel.corePath
        }
        // At most one of deeplink_http or deeplink_uri is set. A url that passes
        // URLUtil.isValidUrl is never tested with isAppDeepLink. A url that fails both checks is
        // left out, while the other parameters are still sent.
        runIfNotBlank(deepLinkEventModel.url) {
            // URLUtil.isValidUrl accepts schemes such as http, https, file, content and about. A
            // link that uses the app's own custom scheme fails this check and goes on to
            // isAppDeepLink.
            if (URLUtil.isValidUrl(deepLinkEventModel.url)) {
                map["deeplink_http"] = deepLinkEventModel.url
            } else if (isAppDeepLink(deepLinkEventModel.url)) {
                map["deeplink_uri"] = deepLinkEventModel.url
            }
        }
        runIfNotBlank(deepLinkEventModel.utmSource) {
            map["utm_source"] = deepLinkEventModel.utmSource
        }
        runIfNotBlank(deepLinkEventModel.utmCampaign) {
            map["utm_campaign"] = deepLinkEventModel.utmCampaign
        }
        runIfNotBlank(deepLinkEventModel.utmMedium) {
            map["utm_medium"] = deepLinkEventModel.utmMedium
        }
        runIfNotBlank(deepLinkEventModel.utmTerm) {
            map["utm_term"] = deepLinkEventModel.utmTerm
        }
        runIfNotBlank(deepLinkEventModel.utmContent) {
            map["utm_content"] = deepLinkEventModel.utmContent
        }
        runIfNotBlank(deepLinkEventModel.gclid) {
            map["gclid"] = deepLinkEventModel.gclid
        }
        runIfNotBlank(deepLinkEventModel.fbclid) {
            map["fbclid"] = deepLinkEventModel.fbclid
        }
        runIfNotBlank(deepLinkEventModel.gclsrc) {
            map["gclsrc"] = deepLinkEventModel.gclsrc
        }
        // runIfNotBlank lets only non-blank values in, so no entry of the map is null.
        @Suppress("UNCHECKED_CAST")
        EventLoggingUtil.logAppsFlyerEvent(
            context,
            "link_open",
            map as MutableMap<String, Any>
        )
    }

    /**
     * Sends one "link_open" event to Ixlera, then Firebase, then AppsFlyer, all inside one
     * runCatching. A throw in any step skips the steps after it, so an earlier sink may have
     * logged the event while a later one never does. Failures are reported, never rethrown, so a
     * bad link cannot crash the caller.
     */
    fun trackDeepLinkOpen(url: String, context: Context) {
        // runCatching catches every Throwable raised by model building and by all three sinks.
        runCatching {
            // Building the model inside runCatching means a parse failure is reported in the same
            // way as a sink failure, and no sink is called.
            val deepLinkEventModel = buildModel(url)

            // Ixlera runs first, so it is the sink most likely to have logged the event when a
            // later step throws.
            logIxleraEvent(deepLinkEventModel)
            logFirebaseEvent(context, deepLinkEventModel)
            logAppsFlyerEvent(context, deepLinkEventModel)
        }.onFailure { error ->
            val deepLinkException = DeepLinkException(error.message.orEmpty(), error)
            // Crashlytics and Sentry both receive the same wrapped exception, so a single failure
            // appears in both tools.
            FirebaseCrashlytics.getInstance().recordException(deepLinkException)
            // The Sentry event is marked WARNING and carries the full raw url, so the link that
            // failed can be seen without reproducing it.
            Sentry.captureEvent(SentryEvent(deepLinkException).apply {
                level = SentryLevel.WARNING
                setTag("ERROR_TYPE", "CONTENT")
                setExtra("DEEPLINK", url)
            })
        }
    }

    /**
     * Same fields and key names as the AppsFlyer map, but written through
     * FirebaseAnalyticsManager.putStringIfNotNull into a Bundle.
     */
    private fun logFirebaseEvent(context: Context, deepLinkEventModel: DeepLinkEventModel) {
        // A fresh Bundle is built for each call, so no parameters carry over from one link to the
        // next.
        val bundle = Bundle()

        runIfNotBlank(deepLinkEventModel.corePath) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "core_path", deepLinkEventModel.corePath)
        }
        runIfNotBlank(deepLinkEventModel.url) {
            // The same http-first, app-link-second choice as in the AppsFlyer builder, so both
            // sinks record the url under the same key.
            if (URLUtil.isValidUrl(deepLinkEventModel.url)) {
                FirebaseAnalyticsManager.putStringIfNotNull(bundle, "deeplink_http", deepLinkEventModel.url)
            } else if (isAppDeepLink(deepLinkEventModel.url)) {
                FirebaseAnalyticsManager.putStringIfNotNull(bundle, "deeplink_uri", deepLinkEventModel.url)
            }
        }
        runIfNotBlank(deepLinkEventModel.utmSource) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "utm_source", deepLinkEventModel.utmSource)
        }
        runIfNotBlank(deepLinkEventModel.utmCampaign) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "utm_campaign", deepLinkEventModel.utmCampaign)
        }
        runIfNotBlank(deepLinkEventModel.utmMedium) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "utm_medium", deepLinkEventModel.utmMedium)
        }
        runIfNotBlank(deepLinkEventModel.utmTerm) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "utm_term", deepLinkEventModel.utmTerm)
        }
        runIfNotBlank(deepLinkEventModel.utmContent) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "utm_content", deepLinkEventModel.utmContent)
        }
        runIfNotBlank(deepLinkEventModel.gclid) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "gclid", deepLinkEventModel.gclid)
        }
        runIfNotBlank(deepLinkEventModel.fbclid) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "fbclid", deepLinkEventModel.fbclid)
        }
        runIfNotBlank(deepLinkEventModel.gclsrc) {
            FirebaseAnalyticsManager.putStringIfNotNull(bundle, "gclsrc", deepLinkEventModel.gclsrc)
        }
        // The event name must stay "link_open" to match the AppsFlyer and Ixlera events for the
        // same open.
        EventLoggingUtil.logEvent(
            context,
            "link_open",
            bundle
        )
    }

    /**
     * Needs no Context. The parameters are gathered in a TrackerParams.Builder and fixed by
     * build() before the event is created.
     */
    private fun logIxleraEvent(deepLinkEventModel: DeepLinkEventModel) {
        val builder = TrackerParams.Builder()

        runIfNotBlank(deepLinkEventModel.corePath) {
            builder.add("core_path", deepLinkEventModel.corePath)
        }
        runIfNotBlank(deepLinkEventModel.url) {
            if (URLUtil.isValidUrl(deepLinkEventModel.url)) {
                builder.add("deeplink_http", deepLinkEventModel.url)
            } else if (isAppDeepLink(deepLinkEventModel.url)) {
                builder.add("deeplink_uri", deepLinkEventModel.url)
            }
        }
        runIfNotBlank(deepLinkEventModel.utmSource) {
            builder.add("utm_source", deepLinkEventModel.utmSource)
        }
        runIfNotBlank(deepLinkEventModel.utmCampaign) {
            builder.add("utm_campaign", deepLinkEventModel.utmCampaign)
        }
        runIfNotBlank(deepLinkEventModel.utmMedium) {
            builder.add("utm_medium", deepLinkEventModel.utmMedium)
        }
        runIfNotBlank(deepLinkEventModel.utmTerm) {
            builder.add("utm_term", deepLinkEventModel.utmTerm)
        }
        runIfNotBlank(deepLinkEventModel.utmContent) {
            builder.add("utm_content", deepLinkEventModel.utmContent)
        }
        runIfNotBlank(deepLinkEventModel.gclid) {
            builder.add("gclid", deepLinkEventModel.gclid)
        }
        runIfNotBlank(deepLinkEventModel.fbclid) {
            builder.add("fbclid", deepLinkEventModel.fbclid)
        }
        runIfNotBlank(deepLinkEventModel.gclsrc) {
            builder.add("gclsrc", deepLinkEventModel.gclsrc)
        }
        // build() runs only after every add, so the params hold the full set of non-blank fields.
        val params = builder.build()

        // "link_open" is passed as both of the first two CustomEvent arguments, the same name used
        // for the other two sinks.
        EventLoggingUtil.logIxleraEvent(
            CustomEvent(
                "link_open",
                "link_open",
                params
            )
        )
    }
}

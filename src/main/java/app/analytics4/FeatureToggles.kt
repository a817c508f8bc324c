/*
 * Holds five optional feature settings, all defaulting to null, plus a companion array of element
 * serializers that FeatureTogglesSerializer reads by index.
 */
package app.analytics4

import java.util.ArrayList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@kotlinx.serialization.Serializable
internal data class FeatureToggles(val osm: FeatureState? = null, val analytics: AnalyticsFeature? = null, val blacklistUrls: ArrayList<String>? = null, val authenticationBrowser: AuthenticationBrowserFeature? = null, val canMakePayment: FeatureList? = null) {

    override fun toString() = "FeatureToggles(osm=$osm, analytics=$analytics, blacklistUrls=$blacklistUrls, authenticationBrowserFeature=$authenticationBrowser, canMakePayment=$canMakePayment)"

    internal companion object {
        /**
         * Only index 2, blacklistUrls, is filled. The other four slots stay null, and
         * FeatureTogglesSerializer reads only slot 2 from here.
         */
        val serializers = arrayOfNulls<KSerializer<*>>(5).also {
            it[2] = ListSerializer(String.serializer())
        }
    }

}

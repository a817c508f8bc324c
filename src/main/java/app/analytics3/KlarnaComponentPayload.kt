/*
 * Analytics payload of type "component" that snapshots a component's configuration, flattening
 * each nullable setting into an insertion-ordered map of strings.
 */
package app.analytics3

import analytics.AnalyticsPayload
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme

data class KlarnaComponentPayload(
    val products: Collection<String>?,
    val region: KlarnaRegion?,
    val environment: KlarnaEnvironment?,
    val theme: KlarnaTheme?,
    val loggingLevel: KlarnaLoggingLevel?,
    val resourceEndpoint: KlarnaResourceEndpoint?,
    val returnURL: String?,
) : AnalyticsPayload {
    override fun getType(): String {
        return "component"
    }

    override fun toMap(): LinkedHashMap<String, String?> {
        // All seven keys are always present, and a null setting gives a null value rather than a
        // missing key. Products are joined with commas, so ["a","b"] becomes "a,b" and an empty
        // collection becomes "". The key is "returnUrl" although the field is returnURL.
        return linkedMapOf(
            "products" to products?.joinToString(separator = ",") { it.toString() },
            "region" to region?.configIdentifier?.identifier,
            "environment" to environment?.configIdentifier?.identifier,
            "theme" to theme?.toString(),
            "loggingLevel" to loggingLevel?.toString(),
            "resourceEndpoint" to resourceEndpoint?.alternative?.identifier,
            "returnUrl" to returnURL,
        )
    }
}

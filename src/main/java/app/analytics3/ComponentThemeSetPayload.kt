/*
 * Analytics payload of type "component" whose map holds the theme's toString under the single key
 * "theme".
 */
package app.analytics3

import analytics.AnalyticsPayload
import com.selviren.mobile.sdk.api.KlarnaTheme

data class ComponentThemeSetPayload(
    val theme: KlarnaTheme,
) : AnalyticsPayload {

    override fun getType() = "component"

    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(
            "theme" to theme.toString(),
        )
    }
}

/*
 * Builds an "onboarding" analytics event that pairs the content from OnboardingChangeCountryData
 * with a fixed "change_country" click name.
 */
package analytics.firebase

import app.analytics.event.OnboardingChangeCountryData
import app.value.AnalyticsEvent

public data class FirebaseOnboardingChangeCountryEvent(
    public val content: String,
    public val clickName: String = "change_country",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "content" to content,
            "click_name" to clickName
        )

    override val eventName: String = "onboarding"

    /**
     * Only content is copied from the data object, so clickName keeps its default; eventName is
     * declared in the body and is not part of equals or copy.
     */
    public constructor(event: OnboardingChangeCountryData) : this(
        content = event.content,
    )
}

/*
 * Records the gender choice made during onboarding. It sends one string parameter, content, taken
 * from the data, and that field alone decides equality and the hash.
 */
package appsflyer.events

import app.analytics.event.OnboardingChooseGenderData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class OnboardingChooseGenderEvent(
    event: OnboardingChooseGenderData,
) : AnalyticsEvent {

    val content: String = event.content

    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.stringParam("content", content)
        )

    override val eventName: String
        get() = "onboarding_choose_gender"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingChooseGenderEvent) return false

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Only content is hashed, matching equals, which compares just that field.
        return content.hashCode()
    }

    override fun toString(): String {
        return "AppsflyerOnboardingChooseGenderEvent(" +
                "content=$content" +
                ")"
    }
}
